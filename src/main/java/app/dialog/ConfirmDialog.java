package app.dialog;

import android.app.Dialog;

/** Asks to confirm; the listener hears the confirmation. */
public final class ConfirmDialog {
    public Dialog dialog;
    public Listener listener;

    public interface Listener {
        void onConfirm();
    }
}
