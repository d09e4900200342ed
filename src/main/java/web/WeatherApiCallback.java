package web;

import android.content.Context;
import android.webkit.WebView;

import java.util.Map;

/** Loads a page in a web view for a parse: the key it is for (owner), its source, extras and the listener of the result. */
public class WeatherApiCallback {
    public static final String TAG = "WeatherApiCallback";
    public final WebView view;
    public String owner;
    public String source;
    public String extras;
    public Object listener;

    public WeatherApiCallback(Context context) {
        view = new WebView(context);
    }

    public void load(String owner, String source, Map<String, String> headers, String url, String extras, Object listener, boolean player) {
        this.owner = owner;
        this.source = source;
        this.extras = extras;
        this.listener = listener;
        view.loadUrl(url, headers);
    }
}
