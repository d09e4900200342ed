package app.ui.event;

import android.content.DialogInterface;

import com.ixtevex.android.tv.ui.activity.ThemeChangeActivity;

/** The restart dialog's positive button: restarts the app so the new style applies. */
public final class RestartDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ThemeChangeActivity activity;

    public RestartDialogListener(ThemeChangeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.restartApp();
    }
}
