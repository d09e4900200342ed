package app.textfield;

import android.view.View;

/** Shows or hides a text field's end icon. */
public final class EndIconAnimatedDelegate {
    public final View endIcon;

    public EndIconAnimatedDelegate(View endIcon) {
        this.endIcon = endIcon;
    }

    public void animateEndIcon(boolean show) {
        endIcon.animate().alpha(show ? 1 : 0);
    }
}
