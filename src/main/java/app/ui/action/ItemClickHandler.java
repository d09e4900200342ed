package app.ui.action;

import android.view.View;

import app.model.VideoItem;
import app.ui.card.VideoTileHolder;

/** A click on a card: 5, a tile card, opens its video through the card's listener. */
public final class ItemClickHandler implements View.OnClickListener {
    public final Object target;
    public final VideoItem item;
    public final int kind;

    public ItemClickHandler(Object target, VideoItem item, int kind) {
        this.target = target;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((VideoTileHolder) target).listener.onItemClick(item);
    }
}
