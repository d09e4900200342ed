package settings;

import com.ixtevex.android.tv.db.AppDatabase;
import com.ixtevex.android.tv.ui.activity.SettingActivity;

/** Once storage may be used, shows the backup state again. */
public final class SettingTask implements Runnable {
    public final SettingActivity activity;

    public SettingTask(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.backupText.setText(AppDatabase.backupSummary());
    }
}
