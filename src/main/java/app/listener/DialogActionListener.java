/*
 * Runs one dialog action per click, chosen by the kind fixed at construction, on the activity held
 * in target. Each case casts target to the single activity class it works on, so pairing a kind
 * with another activity fails with ClassCastException at click time, not when the listener is
 * built. The relaunch case ends the process itself, and the delete case hands follow-up work to
 * AppTasks.afterClear after a delay.
 */
package app.listener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import bean.History;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.ixtevex.android.tv.ui.activity.SettingCustomActivity;
import com.ixtevex.android.tv.ui.activity.SettingNavActivity;
import com.ixtevex.android.tv.ui.activity.ThemeChangeActivity;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import java.util.List;
import java.util.Objects;

import app.task.AppTasks;

import vip.qlys.con.R;

import app.util.ToastUtils;

/**
 * Dialog button click listener that dispatches on {@code kind}.
 * kind 0: copy error details to the clipboard (DefaultErrorActivity)
 * kind 1: relaunch the app (SettingCustomActivity)
 * kind 2: delete the stored records (SettingNavActivity)
 * other: theme restart (ThemeChangeActivity)
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; 0, 1 and 2 have their own cases and every other value falls
     * through to the theme restart.
     */
    public final int kind;
    /**
     * Must be the activity class that the chosen kind casts to; the listener holds it for its
     * whole lifetime.
     */
    public final android.app.Activity target;

    public DialogActionListener(android.app.Activity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                DefaultErrorActivity activity = (DefaultErrorActivity) target;
                // Get error report then copy to clipboard
                String errorInfo = CustomActivityOnCrash.getAllErrorDetailsFromIntent(activity, activity.getIntent());
                // getSystemService can return null, so in that case both the copy and the
                // confirming toast are skipped rather than throwing.
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    ClipData clip = ClipData.newPlainText(activity.getString(R.string.customactivityoncrash_error_activity_error_details_clipboard_label), errorInfo);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(activity, R.string.customactivityoncrash_error_activity_error_details_copied, Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                SettingCustomActivity settings = (SettingCustomActivity) target;
                // Asks the package manager for this package's launcher intent, so the app reopens
                // at its entry activity.
                Intent launchIntent = settings.getBaseContext().getPackageManager().getLaunchIntentForPackage(settings.getBaseContext().getPackageName());
                // CLEAR_TOP drops activities above the launcher one and NEW_TASK lets it start as
                // a task root; the new activity is started before this one finishes and the
                // process exits.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                settings.startActivity(launchIntent);
                settings.finish();
                // Ends the process right after starting the launcher, so the app comes back in a
                // new process with nothing left from the settings screen.
                System.exit(0);
                break;
            case 2:
                SettingNavActivity nav = (SettingNavActivity) target;
                Objects.requireNonNull(nav);
                ToastUtils.progress(nav);
                // Delete the records of type 0, then those of type 1
                List<History> histories = History.find(0);
                if (histories.size() > 0) {
                    for (int index = 0; index < histories.size(); index++) {
                        History.delete(histories.get(index).getKey(), histories.get(index).getCid());
                    }
                }
                histories = History.find(1);
                if (histories.size() > 0) {
                    for (int index = 0; index < histories.size(); index++) {
                        History.delete(histories.get(index).getKey(), histories.get(index).getCid());
                    }
                }
                // A no-argument Handler binds to the calling thread's Looper, here the UI thread
                // running onClick, so afterClear runs there 2000 ms after the deletes are issued.
                new Handler().postDelayed(AppTasks.afterClear, 2000);
                break;
            default:
                ThemeChangeActivity theme = (ThemeChangeActivity) target;
                theme.restartApp();
                break;
        }
    }
}
