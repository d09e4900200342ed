/*
 * Forwards a request's result for VideoActivity to a runnable while the activity is neither
 * destroyed nor finishing. Errors go to DispatchRunnable code 27 and responses to
 * ComboListRunnable code 19, both through App.execute.
 */
package app.ui.event;

import app.callback.RequestCallback;
import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.ui.activity.VideoActivity;

import app.dispatch.DispatchRunnable;
import app.dispatch.ComboListRunnable;

public final class VideoRequestCallback extends RequestCallback {
    public final VideoActivity activity;
    public VideoRequestCallback(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(String json) {
        // The checks drop the result for a closing activity, so no runnable is started for it.
        if (!activity.isDestroyed()) {
            if (!activity.isFinishing()) {
                App.execute(new DispatchRunnable(this, json, 27));
            }
        }
    }

    @Override
    public final void onResponse(String json) {
        if (!activity.isDestroyed()) {
            if (!activity.isFinishing()) {
                App.execute(new ComboListRunnable(this, json, 19));
            }
        }
    }
}
