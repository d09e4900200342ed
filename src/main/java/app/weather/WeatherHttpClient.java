/*
 * Runs each GET on App's background executor and hands the fetched text to the callback. Any
 * exception, including one thrown by onResponse itself, goes to onError with the URL prefixed.
 */
package app.weather;

import com.ixtevex.android.tv.App;

import app.net.HttpFetcher;

/** Fetches the weather service's replies in the background. */
public final class WeatherHttpClient {
    /**
     * One shared client, returned by getInstance.
     */
    public static final WeatherHttpClient instance = new WeatherHttpClient();

    public static WeatherHttpClient getInstance() {
        return instance;
    }

    public interface Callback {
        void onResponse(String body) throws Exception;

        /**
         * Unless a callback overrides this, errors are only logged.
         */
        default void onError(String error) {
            android.util.Log.e("WeatherHttpClient", error);
        }
    }

    public void get(String url, Callback callback) {
        App.execute(() -> {
            try {
                callback.onResponse(HttpFetcher.fetchText(url));
            } catch (Exception e) {
                callback.onError(url + ": " + e.getMessage());
            }
        });
    }
}
