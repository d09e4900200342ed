package app.webview;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import app.prefs2.PrefsHelper;
import app.weather.QWeatherApi;
import app.weather.WeatherHttpClient;

/** The current weather of the chosen city, fetched from the weather service for its observers. */
public final class WeatherRepository {
    public static final MutableLiveData<WeatherInfo> weather = new MutableLiveData<>();

    public static class WeatherInfo {
        public String text;
        public String temp;
        public String icon;
    }

    /** Delivers the weather to the observer while the owner lives, and fetches it anew when a key is set. */
    public static void observe(LifecycleOwner owner, Observer<WeatherInfo> observer) {
        weather.observe(owner, observer);
        String key = QWeatherApi.getApiKey();
        if (key.isEmpty()) return;
        String url = PrefsHelper.getStringOr("now_weather_api", "https://api.qweather.com/v7/weather/now")
                + "?location=" + PrefsHelper.getStringOr("weather_city_id", "101010100") + "&key=" + key;
        WeatherHttpClient.getInstance().get(url, body -> {
            JSONObject now = new JSONObject(body).getJSONObject("now");
            WeatherInfo info = new WeatherInfo();
            info.text = now.optString("text");
            info.temp = now.optString("temp");
            info.icon = now.optString("icon");
            weather.postValue(info);
        });
    }
}
