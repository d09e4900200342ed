/*
 * Captures the video screen's callback and the combo JSON. When run, it builds a ComboDialog from
 * the configured money value and that JSON, then shows it.
 */
package app.dispatch;

import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.ui.activity.VideoActivity;

import app.config.AppConfigHolder;
import app.dialog.ComboDialog;
import app.ui.event.VideoRequestCallback;
import app.util.ToastUtils;

/** The video screen's combo list (19), shown on the main thread in the combo dialog with the first combo chosen. */
public final class ComboListRunnable implements Runnable {
    public final VideoRequestCallback callback;
    public final String json;
    public final int kind;

    public ComboListRunnable(VideoRequestCallback callback, String json, int kind) {
        this.callback = callback;
        this.json = json;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The work is re-posted through App.post, so this runnable may be run from any thread.
        App.post(() -> {
            VideoActivity activity = callback.activity;
            // Nothing is shown once the video screen is destroyed or finishing, because a dialog
            // cannot attach to a dead window.
            if (activity.isDestroyed() || activity.isFinishing()) return;
            // Any toast still on screen is cancelled before the dialog appears.
            ToastUtils.cancel();
            ComboDialog combo = new ComboDialog(activity, AppConfigHolder.config.getMoney(), json);
            // The selection is set after construction but before show, so the first item is drawn
            // selected.
            combo.adapter.selected = 0;
            combo.show();
        });
    }
}
