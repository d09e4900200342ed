package app.listener;

import android.view.View;

import app.ui.card.VideoTileHolder;

/** Focus on a card: 2, a tile card, scrolls its name while focused. */
public final class TileNameFocusListener implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    public TileNameFocusListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ((VideoTileHolder) target).binding.name.setSelected(hasFocus);
    }
}
