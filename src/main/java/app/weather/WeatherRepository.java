package app.weather;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** The current weather of the chosen city, fetched from the weather service for its observers (null: none). */
public final class WeatherRepository {
    public static final MutableLiveData<WeatherHelper.WeatherInfo> weather = new MutableLiveData<>();

    public static class WeatherInfo {
        public String text;
        public String temp;
        public String icon;
    }

    /** Delivers the weather to the observer while the owner lives, and fetches it anew. */
    public static void observe(LifecycleOwner owner, Observer<WeatherHelper.WeatherInfo> observer) {
        weather.observe(owner, observer);
        WeatherHelper.getWeather(weather::postValue);
    }
}
