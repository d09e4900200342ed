package app.ui.event;

import android.view.View;

import app.ui.card.VideoDetailHolder;
import app.ui.card.VideoPosterHolder;

/** Focus on a card: 1, a poster card, and 2, a detail card, scroll their name while focused. */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    public FocusChangeHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        (kind == 1 ? ((VideoPosterHolder) target).binding.name : ((VideoDetailHolder) target).binding.name).setSelected(hasFocus);
    }
}
