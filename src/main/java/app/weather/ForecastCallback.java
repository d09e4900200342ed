/*
 * Turns the weather service's JSON reply into up to three ForecastDay entries. It then caches the
 * raw body, the time and the city id in the preferences and hands the days to the home callback.
 * Parsing comes before caching, so a malformed reply throws out of onResponse and nothing is
 * stored.
 */
package app.weather;

import org.json.JSONArray;
import org.json.JSONObject;

import app.home.WeatherCallback;
import app.prefs.PrefsHelper;

/** Reads the service's 3-day forecast, keeps it for an hour (forecast_cache_*) and hands it on. */
public final class ForecastCallback implements WeatherHttpClient.Callback {
    public final WeatherCallback callback;
    public final String cityId;

    public ForecastCallback(WeatherCallback callback, String cityId) {
        this.callback = callback;
        this.cityId = cityId;
    }

    @Override
    public void onResponse(String body) throws Exception {
        JSONArray daily = new JSONObject(body).getJSONArray("daily");
        // Takes at most three days, or fewer when the reply has fewer.
        QWeatherApi.ForecastDay[] days = new QWeatherApi.ForecastDay[Math.min(3, daily.length())];
        for (int i = 0; i < days.length; i++) {
            JSONObject d = daily.getJSONObject(i);
            QWeatherApi.ForecastDay day = days[i] = new QWeatherApi.ForecastDay();
            String date = d.optString("fxDate", "");
            // Drops the first five characters of a full yyyy-MM-dd date, which keeps the month and
            // day; a shorter string stays whole.
            day.date = date.length() >= 10 ? date.substring(5) : date;
            // Missing fields fall back to fixed defaults instead of failing.
            day.tempMax = d.optString("tempMax", "25");
            day.tempMin = d.optString("tempMin", "18");
            day.icon = d.optString("iconDay", "100");
        }
        PrefsHelper.put("forecast_cache_data", body);
        PrefsHelper.put("forecast_cache_time", System.currentTimeMillis());
        PrefsHelper.put("forecast_cache_city_id", cityId);
        callback.onForecast(days);
    }
}
