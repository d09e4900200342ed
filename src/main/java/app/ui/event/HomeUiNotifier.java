/*
 * Delivers a WeatherHelper result to HomeActivity by queuing a DispatchRunnable with code 20
 * through runOnUiThread, so the activity handles it on its main thread.
 */
package app.ui.event;

import app.dispatch.DispatchRunnable;
import app.weather.WeatherHelper;
import com.ixtevex.android.tv.ui.activity.HomeActivity;

public final class HomeUiNotifier implements WeatherHelper.Callback {
    public final HomeActivity activity;
    public HomeUiNotifier(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(WeatherHelper.WeatherInfo info) {
        activity.runOnUiThread(new DispatchRunnable(activity, info, 20));
    }
}
