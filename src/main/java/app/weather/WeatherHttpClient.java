package app.weather;

import com.ixtevex.android.tv.App;

import java.io.InputStream;
import java.net.URL;

import app.io.FileUtils;

/** Fetches the weather service's replies in the background. */
public final class WeatherHttpClient {
    public static final WeatherHttpClient instance = new WeatherHttpClient();

    public static WeatherHttpClient getInstance() {
        return instance;
    }

    public interface Callback {
        void onResponse(String body) throws Exception;

        default void onError(String error) {
            android.util.Log.e("WeatherHttpClient", error);
        }
    }

    public void get(String url, Callback callback) {
        App.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                callback.onResponse(FileUtils.readText(in));
            } catch (Exception e) {
                callback.onError(url + ": " + e.getMessage());
            }
        });
    }
}
