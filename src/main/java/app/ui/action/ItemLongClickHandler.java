package app.ui.action;

import android.view.View;

import app.model.VideoItem;
import app.ui.card.VideoDetailHolder;
import app.ui.card.VideoPosterHolder;

/** A long click on a card: 1, a poster card, and 2, a detail card, go to the card's listener. */
public final class ItemLongClickHandler implements View.OnLongClickListener {
    public final Object target;
    public final VideoItem item;
    public final int kind;

    public ItemLongClickHandler(Object target, VideoItem item, int kind) {
        this.target = target;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        return (kind == 1 ? ((VideoPosterHolder) target).listener : ((VideoDetailHolder) target).listener).onItemLongClick(item);
    }
}
