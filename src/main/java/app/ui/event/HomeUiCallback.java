/*
 * Passes weather results from WeatherHelper to HomeActivity by running a DispatchRunnable with
 * code 20 on the UI thread, whichever thread onResult runs on.
 */
package app.ui.event;

import app.dispatch.DispatchRunnable;
import app.weather.WeatherHelper;
import com.ixtevex.android.tv.ui.activity.HomeActivity;

public final class HomeUiCallback implements WeatherHelper.Callback {
    public final HomeActivity activity;
    public HomeUiCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(WeatherHelper.WeatherInfo result) {
        activity.runOnUiThread(new DispatchRunnable(activity, result, 20));
    }
}
