/*
 * Receives a request result for Video1Activity and hands the JSON on to separate runnables for
 * failure and success. It does so only while the activity is neither destroyed nor finishing.
 */
package app.ui.event;

import app.callback.RequestCallback;
import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.ui.activity.Video1Activity;

import app.dispatch.DispatchRunnable;
import home.HomeTaskRunnable;

public final class Video1RequestCallback extends RequestCallback {
    public final Video1Activity activity;
    public Video1RequestCallback(Video1Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(String json) {
        // The nested checks drop the result once the activity is closing, so nothing is queued for
        // it.
        if (!activity.isDestroyed()) {
            if (!activity.isFinishing()) {
                // d hands the JSON to runnable 23 through App.execute, i to runnable 24 on the main thread.
                App.execute(new HomeTaskRunnable(this, json, 23));
            }
        }
    }

    @Override
    public final void onResponse(String json) {
        if (!activity.isDestroyed()) {
            if (!activity.isFinishing()) {
                App.post(new DispatchRunnable(this, json, 24));
            }
        }
    }
}
