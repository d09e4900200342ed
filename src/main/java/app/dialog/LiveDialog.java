package app.dialog;

import androidx.appcompat.app.AlertDialog;

import com.ixtevex.android.tv.ui.activity.LiveActivity;

import vip.qlys.con.R;

/** The live screen's options. */
public final class LiveDialog {
    public final LiveActivity activity;

    public LiveDialog(LiveActivity activity) {
        this.activity = activity;
    }

    public void show() {
        new AlertDialog.Builder(activity).setTitle(R.string.live_setting)
                .setPositiveButton(R.string.dialog_positive, null).show();
    }
}
