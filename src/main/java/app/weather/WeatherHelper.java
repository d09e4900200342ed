package app.weather;

import app.prefs.PrefsHelper;
import app.weather.QWeatherApi;
import app.weather.WeatherApi;

/** The weather for the home header. */
public final class WeatherHelper {
    /** A weather; iconRes is its own drawable, 0 when its icon code decides. */
    public static class WeatherInfo extends WeatherRepository.WeatherInfo {
        public int iconRes;
    }

    public interface Callback {
        void onResult(WeatherInfo info);
    }

    /** Fetches the chosen city's weather (weather_city_id) for the callback: null without a key or an answer. */
    public static void getWeather(Callback callback) {
        if (QWeatherApi.getApiKey().isEmpty()) {
            callback.onResult(null);
            return;
        }
        WeatherApi.fetch(PrefsHelper.getStringOr("weather_city_id", "101010100"), new WeatherApi.Callback() {
            @Override
            public void onSuccess(WeatherApi.Weather data) {
                callback.onResult(data);
            }

            @Override
            public void onError(String error) {
                callback.onResult(null);
            }
        });
    }
}
