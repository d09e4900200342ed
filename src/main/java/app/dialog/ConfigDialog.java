package app.dialog;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.ixtevex.android.tv.ui.activity.SettingActivity;

import app.prefs.PrefsHelper;
import vip.qlys.con.R;

/** Asks for the address of a config (type 0 video, 1 live, 2 wallpaper) and stores it. */
public final class ConfigDialog {
    public final SettingActivity activity;
    public int type;
    /** Opens with the stored address to edit. */
    public boolean edit;

    public ConfigDialog(SettingActivity activity) {
        this.activity = activity;
    }

    public void show() {
        EditText input = new EditText(activity);
        if (edit) {
            input.setText(PrefsHelper.getString("config_url_" + type));
        }
        new AlertDialog.Builder(activity).setTitle(R.string.config_url).setView(input)
                .setPositiveButton(R.string.dialog_positive, (d, w) -> PrefsHelper.put("config_url_" + type, input.getText().toString().trim()))
                .setNegativeButton(R.string.dialog_negative, null).show();
    }
}
