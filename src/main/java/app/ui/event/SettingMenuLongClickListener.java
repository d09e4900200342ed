/*
 * Handles long presses in the settings menu by action code. Code 0 opens the type 2 config dialog
 * in edit mode, code 1 resets and restarts the shared upgrade checker, and any other code clears
 * the cache and reports back through SettingFileCallback.
 */
package app.ui.event;

import android.view.View;

import app.dialog.ConfigDialog;
import upgrade.UpgradeChecker;
import app.io.FileUtils;
import com.ixtevex.android.tv.ui.activity.SettingActivity;

public final class SettingMenuLongClickListener implements View.OnLongClickListener {
    public final SettingActivity activity;
    public final int action;

    public SettingMenuLongClickListener(SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Each branch returns true so the long press is consumed and no click follows.
        switch (this.action) {
            case 0:
                ConfigDialog dialog = new ConfigDialog(activity);
                activity.configType = 2;
                dialog.type = 2;
                dialog.edit = true;
                dialog.show();
                return true;
            case 1:
                UpgradeChecker instance = UpgradeChecker.Loader.INSTANCE;
                instance.reset();
                instance.start(activity);
                return true;
            default:
                FileUtils.clearCache(new SettingFileCallback(activity));
                return true;
        }
    }
}
