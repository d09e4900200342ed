package app.ui.action;

import android.view.View;

import app.model.VideoItem;
import app.ui.card.VideoTileHolder;

/** A long click on a card: 2, a tile card, goes to the card's listener. */
public final class BoundLongClickHandler implements View.OnLongClickListener {
    public final Object target;
    public final VideoItem item;
    public final int kind;

    public BoundLongClickHandler(Object target, VideoItem item, int kind) {
        this.target = target;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        return ((VideoTileHolder) target).listener.onItemLongClick(item);
    }
}
