package presenter;

import app.model.VideoItem;

/** Shows videos; a click opens one, or in edit mode edits it. */
public final class VodPresenter {
    public final Listener listener;
    public boolean editMode;

    public interface Listener {
        void onItemClick(VideoItem item);

        void onEditClick(VideoItem item);
    }

    public VodPresenter(Listener listener) {
        this.listener = listener;
    }
}
