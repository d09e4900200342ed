/*
 * Restarts an activity's screen by finishing it and then starting a new activity from a copy of
 * the intent that launched it. The new screen therefore gets the same target and extras as the old
 * one.
 */
package app.task;

import android.app.Activity;
import android.content.Intent;

/** Starts an activity's screen again from its own intent. */
public final class MenuRelauncher {
    public final Activity activity;

    public MenuRelauncher(Activity activity) {
        this.activity = activity;
    }

    public static void relaunch(MenuRelauncher relauncher) {
        Activity activity = relauncher.activity;
        activity.finish();
        activity.startActivity(new Intent(activity.getIntent()));
    }
}
