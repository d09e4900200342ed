package app.secure;

import android.app.Dialog;

import app.callback.ResultListener;

/** A sheet of options: its dialog and the listener told the choice. */
public class OptionSheet {
    public ResultListener listener;
    public Dialog dialog;

    public void dismiss() {
        dialog.dismiss();
    }
}
