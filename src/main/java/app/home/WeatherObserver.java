package app.home;

import androidx.lifecycle.Observer;

import app.dispatch.DispatchRunnable;
import app.weather.WeatherHelper;

/** Shows the current weather on the simple home page (the city's name with it, DispatchRunnable 28), then loads the forecast. */
public final class WeatherObserver implements Observer<WeatherHelper.WeatherInfo> {
    public final SimpleHomeFragment fragment;

    public WeatherObserver(SimpleHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(WeatherHelper.WeatherInfo info) {
        new DispatchRunnable(fragment, info, 28).run();
        if (info != null) SimpleHomeFragment.applyWeather(fragment, info);
        SimpleHomeFragment.refreshForecast(fragment);
    }
}
