/*
 * Holds one city test's result and, when run, shows it as a single toast line built from the name,
 * code and weather data.
 */
package app.dispatch;

import app.ui.event.CityWeatherCallback;
import app.weather.WeatherApi;
import app.util.ToastUtils;

/** Shows a city test's weather (kind 4): the city, its id, the condition and the temperature. */
public final class CallbackRunnable implements Runnable {
    public final CityWeatherCallback callback;
    public final String name;
    public final WeatherApi.Weather data;
    public final String code;
    public final int kind;

    public CallbackRunnable(CityWeatherCallback callback, String name, WeatherApi.Weather data, String code, int kind) {
        this.callback = callback;
        this.name = name;
        this.data = data;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // For example, name Paris, code 123, text Sunny and temp 20 give "Paris (123): Sunny 20°".
        // A null data throws here.
        ToastUtils.show(name + " (" + code + "): " + data.text + " " + data.temp + "°");
    }
}
