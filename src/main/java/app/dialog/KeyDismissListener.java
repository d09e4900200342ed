/*
 * Closes the opacity dialog when a confirm key is released on its slider.
 */
package app.dialog;

import android.view.KeyEvent;
import android.view.View;

import app.util.AppUtils;

import java.util.Objects;

public final class KeyDismissListener implements View.OnKeyListener {
    public final AlphaDialog dialog;

    public KeyDismissListener(AlphaDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        AlphaDialog alphaDialog = this.dialog;
        Objects.requireNonNull(alphaDialog);
        boolean handled = AppUtils.isConfirmKeyUp(keyEvent);
        if (handled) {
            alphaDialog.dialog.dismiss();
        }
        // Other keys return false, so the slider keeps its own key handling.
        return handled;
    }
}
