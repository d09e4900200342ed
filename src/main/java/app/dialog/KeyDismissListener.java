package app.dialog;

import android.view.KeyEvent;
import android.view.View;

import app.util.AppUtils;

import java.util.Objects;

public final class KeyDismissListener implements View.OnKeyListener {
    public final /* synthetic */ AlphaDialog dialog;

    public /* synthetic */ KeyDismissListener(AlphaDialog dialogVar) {
        this.dialog = dialogVar;
    }

    /**
     * The same result both triggers the dismiss and is returned, so a key that closes the dialog
     * is reported as consumed.
     */
    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        AlphaDialog dialogVar = this.dialog;
        Objects.requireNonNull(dialogVar);
        boolean handled = AppUtils.isConfirmKeyUp(keyEvent);
        if (handled) {
            dialogVar.dialog.dismiss();
        }
        return handled;
    }
}
