package app.weather;

import app.prefs.PrefsHelper;

/** The weather service's settings and its day of forecast. */
public final class QWeatherApi {
    /** The service's key from the settings; without one, no request is made. */
    public static String getApiKey() {
        return PrefsHelper.getStringOr("weather_api_key", "");
    }

    public static class ForecastDay {
        public String date;
        public String tempMax;
        public String tempMin;
        public String icon;

        /** The day's range, e.g. "18°-26°". */
        public String temperature() {
            return tempMin + "°-" + tempMax + "°";
        }
    }
}
