package app.ui.callback;

import app.model.VideoItem;

/** The video cards' presenter side: what a click or long click on a card does. */
public class ItemCallbacks {
    public interface ItemCallback {
        void onItemClick(VideoItem item);

        boolean onItemLongClick(VideoItem item);
    }
}
