/*
 * Receives the result of a WeatherApi fetch for a chosen city and passes it to
 * SettingCustomActivity on the UI thread, as a success runnable or an error runnable. On a 404 it
 * makes one fallback fetch through FallbackWeatherCallback instead of reporting the error.
 */
package app.ui.event;

import android.util.Log;

import com.ixtevex.android.tv.ui.activity.SettingCustomActivity;

import app.dispatch.CallbackRunnable;
import app.dispatch.ResultRunnable;
import app.weather.WeatherApi;

public final class CityWeatherCallback implements WeatherApi.Callback {

    public final SettingCustomActivity activity;
    public final String cityName;
    public final String cityCode;

    public CityWeatherCallback(SettingCustomActivity activity, String cityName, String cityCode) {
        this.activity = activity;
        this.cityName = cityName;
        this.cityCode = cityCode;
    }

    @Override
    public final void onSuccess(WeatherApi.Weather data) {
        // Posting through runOnUiThread keeps the view update on the UI thread, whichever thread
        // delivered the result. CallbackRunnable kind 4 gets the name, the data and the code.
        activity.runOnUiThread(new CallbackRunnable(this, cityName, data, cityCode, 4));
    }

    @Override
    public final void onError(String error) {
        // On a 404 for any other city, retry once with the Beijing city id
        if (!"101010100".equals(cityCode) && error.contains("404")) {
            Log.d("SettingCustomActivity", "城市ID " + cityCode + " 返回404，尝试使用北京进行降级测试");
            // The retry uses FallbackWeatherCallback rather than this class, and a request that
            // already used the fallback id goes straight to the error branch.
            WeatherApi.fetch("101010100", new FallbackWeatherCallback(activity, cityName, error));
        } else {
            // Every other error is shown through ResultRunnable kind 2 on the UI thread.
            activity.runOnUiThread(new ResultRunnable(activity, cityName, error, 2));
        }
    }
}
