/*
 * Holds a failed city test's details and, when run, toasts them as one line.
 */
package app.dispatch;

import com.ixtevex.android.tv.ui.activity.SettingCustomActivity;

import app.util.ToastUtils;

/** Shows a failed city test (kind 2): the city and the error. */
public final class ResultRunnable implements Runnable {
    public final SettingCustomActivity activity;
    public final String name;
    public final String error;
    public final int kind;

    public ResultRunnable(SettingCustomActivity activity, String name, String error, int kind) {
        this.activity = activity;
        this.name = name;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // For example, name Paris and error timeout show "Paris: timeout".
        ToastUtils.show(name + ": " + error);
    }
}
