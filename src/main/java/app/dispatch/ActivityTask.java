/*
 * Starts UpdateActivity for a found upgrade, raising the static UpgradeChecker.active flag first.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Intent;

import com.ixtevex.android.tv.ui.activity.UpdateActivity;

import upgrade.UpgradeChecker;

/** Opens the update screen for the version the check found. */
public final class ActivityTask implements Runnable {
    private final UpgradeChecker checker;
    private final Activity activity;
    private final String version;
    private final String text;

    public ActivityTask(UpgradeChecker checker, Activity activity, String version, String text, int kind) {
        this.checker = checker;
        this.activity = activity;
        this.version = version;
        this.text = text;
    }

    @Override
    public void run() {
        // The flag is set before startActivity, so it is already true when the update screen
        // opens.
        UpgradeChecker.active = true;
        // The extras are keyed version, desc and enforce. Enforce is read from the checker when
        // the task runs, not when it is built.
        activity.startActivity(new Intent(activity, UpdateActivity.class).putExtra("version", version)
                .putExtra("desc", text).putExtra("enforce", checker.enforce));
    }
}
