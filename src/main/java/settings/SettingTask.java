/*
 * Runnable that shows an OptionDialog listing R.array.select_backup. Picking position 0 serializes
 * every default preference to JSON and hands its UTF-8 bytes, with backup.json, to
 * HomeTaskRunnable (kind 27). Any other pick imports preferences from that same file. A toast then
 * gives the picked label or the error, and the backup summary text is refreshed.
 */
package settings;

import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.db.AppDatabase;
import com.ixtevex.android.tv.ui.activity.SettingActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.dialog.OptionDialog;
import app.prefs.PrefsHelper;
import app.storage.StoragePaths;
import app.util.ToastUtils;
import home.HomeTaskRunnable;
import vip.qlys.con.R;

/** Once storage may be used, backs the preferences up to a file or restores them from it, then shows the backup state again. */
public final class SettingTask implements Runnable {
    public final SettingActivity activity;

    public SettingTask(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new OptionDialog(activity, Arrays.asList(activity.getResources().getStringArray(R.array.select_backup))) {
            @Override
            public void onPick(int position) {
                // Backup and restore use this same file under the storage root.
                File file = new File(StoragePaths.root(), "backup.json");
                try {
                    if (position == 0) new HomeTaskRunnable(file, App.instance.gson.toJson(PrefsHelper.defaultPrefs().getAll()).getBytes(StandardCharsets.UTF_8), 27).run();
                    else PrefsHelper.importFromFile(file);
                    // Reached only when no exception was thrown; it shows the label of the picked
                    // option.
                    ToastUtils.show(adapter.items.get(position));
                } catch (Exception e) {
                    // Any exception's message is shown instead of the label.
                    ToastUtils.show(e.getMessage());
                }
                // Runs after success or failure alike, so the summary always reflects the file's
                // current state.
                activity.binding.backupText.setText(AppDatabase.backupSummary());
            }
        }.show();
    }
}
