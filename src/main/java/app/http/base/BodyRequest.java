/*
 * Fields are collected in Params, which keeps insertion order. execute builds a form-encoded POST
 * from them and enqueues it on the HttpFetcher client. Each outcome reaches the callback through
 * App.post. A rejected URL and a transport failure go to onError with the exception message. A
 * reply body goes through HomeTaskRunnable of kind 26.
 */
package app.http.base;

import app.callback.RequestCallback;
import com.ixtevex.android.tv.App;

import java.io.IOException;
import java.util.LinkedHashMap;

import app.net.HttpFetcher;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/** A request that sends its params as a form body. */
public class BodyRequest {
    public final String url;
    public final Params params = new Params();

    public BodyRequest(String url) {
        this.url = url;
    }

    /** POSTs in the background; the reply's text goes to callback.onResponse, a failure (a bad address too) to callback.onError, on the main thread. */
    public void execute(RequestCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        // Fields are added in insertion order; a key put twice keeps its first position and holds
        // its last value.
        params.forEach(form::add);
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a malformed or non-http(s)
            // URL, which is caught below.
            request = new Request.Builder().url(url).post(form.build()).build();
        } catch (IllegalArgumentException e) {
            // String.valueOf turns a null message into the text "null" rather than passing null.
            App.post(() -> callback.onError(String.valueOf(e.getMessage())));
            return;
        }
        HttpFetcher.client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                App.post(() -> callback.onError(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read fully on OkHttp's thread, since string() blocks. A reply with
                // an error status still takes this path, not onError.
                String body = response.body().string();
                App.post(new home.HomeTaskRunnable(callback, body, 26));
            }
        });
    }

    public static final class Params extends LinkedHashMap<String, String> {
        public void put(String key, String value, boolean... replace) {
            // This delegates to the map's put, so an existing key's value is overwritten.
            put(key, value);
        }
    }
}
