package app.home;

import com.ixtevex.android.tv.App;

import app.weather.QWeatherApi;
import app.weather.WeatherApi;
import app.util.ToastUtils;
import app.weather.WeatherRepository;
import home.HomeTaskRunnable;

/** The simple home page's weather answers: a forecast (HomeTaskRunnable 25), or a chosen city's weather for the page's observer. */
public final class WeatherCallback implements WeatherApi.Callback {
    public final SimpleHomeFragment fragment;

    public WeatherCallback(SimpleHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onForecast(QWeatherApi.ForecastDay[] days) {
        App.post(new HomeTaskRunnable(fragment, days, 25));
    }

    @Override
    public void onSuccess(WeatherApi.Weather data) {
        WeatherRepository.weather.postValue(data);
        ToastUtils.cancel();
    }

    @Override
    public void onError(String error) {
        WeatherRepository.weather.postValue(null);
        ToastUtils.cancel();
    }
}
