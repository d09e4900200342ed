package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import app.util.AppUtils;

import app.ui.click.TaskClickListener;
import vip.qlys.con.R;

/** The subtitle options (the caption style); OK tells the listener, the activity, the option chosen. */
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
        listener = (Listener) activity;
        option = AppUtils.isCaption() ? 1 : 0;
        dialog = new AlertDialog.Builder(activity).setSingleChoiceItems(R.array.select_caption, option, (d, which) -> option = which)
                .setPositiveButton(R.string.dialog_positive, null).create();
    }

    public void show() {
        dialog.show();
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new TaskClickListener(this, 15));
    }
}
