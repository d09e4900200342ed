/*
 * Handles clicks on the settings screen, where the action code passed in at construction picks
 * which dialog, load, permission request or upgrade check the click starts. Dialog branches set
 * the activity's configType to the same value as the dialog's type before showing it, so the
 * activity and the dialog agree on which config is being handled.
 */
package app.ui.event;

import android.view.View;

import androidx.appcompat.widget.m_2;
import app.dialog.ConfigDialog;
import app.dialog.ConfigListDialog;
import app.dialog.SelectionDialog;
import app.dialog.SettingDialog;
import app.dispatch.TaggedListener;
import app.bean.SiteConfig;
import app.config.VodConfig;
import upgrade.UpgradeChecker;
import app.util.ToastUtils;
import com.ixtevex.android.tv.ui.activity.SettingActivity;

public final class SettingActivityClickListener implements View.OnClickListener {
    public final int action;
    public final SettingActivity activity;

    public SettingActivityClickListener(SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // When configEnabled is false the click does nothing at all.
                if (activity.configEnabled) {
                    ConfigDialog dialog = new ConfigDialog(activity);
                    activity.configType = 0;
                    dialog.type = 0;
                    dialog.show();
                }
                return;
            }
            case 1: {
                ConfigListDialog dialog = new ConfigListDialog(activity);
                activity.configType = 1;
                dialog.type = 1;
                dialog.show();
                return;
            }
            case 2: {
                ToastUtils.progress(activity);
                // The progress toast is shown first and stays up while the chosen site config
                // loads; SettingLoadCallback gets the result.
                VodConfig.loadSite(SiteConfig.chosen(), new SettingLoadCallback(activity));
                return;
            }
            case 3: {
                SelectionDialog dialog = new SelectionDialog(activity);
                // The dialog opens with the activity's current selection already highlighted.
                dialog.adapter.selectedIndex = activity.getSelection();
                dialog.show();
                return;
            }
            case 4: {
                new SettingDialog(activity).show();
                return;
            }
            case 5: {
                // Asks for write access to external storage; the result goes to a TaggedListener
                // with code 8 on this activity.
                new m_2(activity).i("android.permission.WRITE_EXTERNAL_STORAGE").e(new TaggedListener(activity, 8));
                return;
            }
            default: {
                // Any code other than 0 to 5 lands here; the shared checker is reset before start
                // so each click runs a fresh check.
                UpgradeChecker instance = UpgradeChecker.Loader.INSTANCE;
                instance.reset();
                instance.start(activity);
                return;
            }
        }
    }
}
