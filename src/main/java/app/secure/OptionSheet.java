package app.secure;

import android.app.Dialog;

/** A sheet of options: its dialog and the listener told the choice (a ResultListener). */
public class OptionSheet {
    public Object listener;
    public Dialog dialog;

    public void dismiss() {
        dialog.dismiss();
    }
}
