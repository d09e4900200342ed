package app.ui.event;

import com.ixtevex.android.tv.ui.activity.SettingCustomActivity;

import app.dispatch.ResultRunnable;
import app.weather.WeatherApi;

/** The city test's retry with the fallback city: the service answers, so the city's own error stands; else the new error. */
public final class FallbackWeatherCallback implements WeatherApi.Callback {
    public final SettingCustomActivity activity;
    public final String cityName;
    public final String error;

    public FallbackWeatherCallback(SettingCustomActivity activity, String cityName, String error) {
        this.activity = activity;
        this.cityName = cityName;
        this.error = error;
    }

    @Override
    public final void onSuccess(WeatherApi.Weather data) {
        activity.runOnUiThread(new ResultRunnable(activity, cityName, error, 2));
    }

    @Override
    public final void onError(String error) {
        activity.runOnUiThread(new ResultRunnable(activity, cityName, error, 2));
    }
}
