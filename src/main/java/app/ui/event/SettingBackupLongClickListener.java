/*
 * Handles long presses on settings rows, chosen by the action code. Code 0 opens the type 1 config
 * dialog in edit mode. Any other code flips the automatic-backup setting.
 */
package app.ui.event;

import android.view.View;

import app.dialog.ConfigDialog;
import app.prefs.PrefsHelper;
import app.util.AppUtils;
import com.ixtevex.android.tv.db.AppDatabase;
import com.ixtevex.android.tv.ui.activity.SettingActivity;

public final class SettingBackupLongClickListener implements View.OnLongClickListener {
    public final SettingActivity activity;
    public final int action;

    public SettingBackupLongClickListener(SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Both branches return true, which consumes the long press so Android does not also fire a
        // click.
        switch (action) {
            case 0: {
                ConfigDialog dialog = new ConfigDialog(activity);
                // configType is set to 1 to match the dialog's type before it is shown.
                activity.configType = 1;
                dialog.type = 1;
                dialog.edit = true;
                dialog.show();
                return true;
            }
            default:
                // Stores the negation of AppUtils.isBackupAuto() under backup_auto, then refreshes the label from
                // backupSummary.
                PrefsHelper.put("backup_auto", !AppUtils.isBackupAuto());
                activity.binding.backupText.setText(AppDatabase.backupSummary());
                return true;
        }
    }
}
