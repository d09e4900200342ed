package app.webview;

/** The weather for the home header. */
public final class WeatherHelper {
    /** A weather; iconRes is its own drawable, 0 when its icon code decides. */
    public static class WeatherInfo extends WeatherRepository.WeatherInfo {
        public int iconRes;
    }

    public interface Callback {
        void onResult(WeatherInfo info);
    }
}
