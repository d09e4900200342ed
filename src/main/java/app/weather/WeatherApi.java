package app.weather;

import org.json.JSONObject;

import app.prefs.PrefsHelper;
import app.weather.WeatherHelper;

/** One request for a city's current weather, answered to a callback (the settings' city test). */
public final class WeatherApi {
    public interface Callback {
        void onSuccess(Weather data);

        void onError(String error);
    }

    public static class Weather extends WeatherHelper.WeatherInfo {
    }

    /** Asks the weather service for the city's weather; a reply code other than 200 is the error. */
    public static void fetch(String cityId, Callback callback) {
        String url = PrefsHelper.getStringOr("now_weather_api", "https://api.qweather.com/v7/weather/now")
                + "?location=" + cityId + "&key=" + QWeatherApi.getApiKey();
        WeatherHttpClient.getInstance().get(url, new WeatherHttpClient.Callback() {
            @Override
            public void onResponse(String body) throws Exception {
                JSONObject json = new JSONObject(body);
                String code = json.optString("code", "200");
                if (!code.equals("200")) {
                    callback.onError("code " + code);
                    return;
                }
                JSONObject now = json.getJSONObject("now");
                Weather weather = new Weather();
                weather.text = now.optString("text");
                weather.temp = now.optString("temp");
                weather.icon = now.optString("icon");
                callback.onSuccess(weather);
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }
}
