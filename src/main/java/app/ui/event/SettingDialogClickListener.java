/*
 * Dialog button listener that wipes the default shared preferences, then recreates the custom
 * settings screen so its rows reread the stored values.
 */
package app.ui.event;

import android.content.DialogInterface;

import com.ixtevex.android.tv.ui.activity.SettingCustomActivity;

import app.prefs.PrefsHelper;

/** Kind 0 resets the app's settings and shows the screen again with them. */
public final class SettingDialogClickListener implements DialogInterface.OnClickListener {
    public final SettingCustomActivity activity;
    public final int kind;

    public SettingDialogClickListener(SettingCustomActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // commit() writes synchronously, so the cleared values are stored before recreate()
        // rebuilds the screen.
        PrefsHelper.defaultPrefs().edit().clear().commit();
        activity.recreate();
    }
}
