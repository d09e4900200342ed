package app.home;

import androidx.lifecycle.Observer;

import app.webview.WeatherRepository;

/** Shows the current weather on the simple home page. */
public final class WeatherObserver implements Observer<WeatherRepository.WeatherInfo> {
    public final SimpleHomeFragment fragment;

    public WeatherObserver(SimpleHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(WeatherRepository.WeatherInfo info) {
        SimpleHomeFragment.applyWeather(fragment, info);
    }
}
