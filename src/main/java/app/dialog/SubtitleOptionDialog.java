package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/** The subtitle options; the listener hears the option chosen. */
public final class SubtitleOptionDialog {
    public final Dialog dialog;
    public Listener listener;
    public int option;
    /** Shown on its own, not over the subtitle dialog. */
    public boolean standalone;

    public interface Listener {
        void onOption(int option);
    }

    public SubtitleOptionDialog(Activity activity) {
        dialog = new AlertDialog.Builder(activity).create();
    }

    public void show() {
        dialog.show();
    }
}
