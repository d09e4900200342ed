package app.home;

import app.weather.QWeatherApi;

/** Shows a fetched forecast on the simple home page. */
public final class WeatherCallback {
    public final SimpleHomeFragment fragment;

    public WeatherCallback(SimpleHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onForecast(QWeatherApi.ForecastDay[] days) {
        SimpleHomeFragment.applyForecast(fragment, days);
    }
}
