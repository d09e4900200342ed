package ba;

import com.ixtevex.android.tv.App;

import java.io.IOException;

import app.net.HttpFetcher;
import okhttp3.Response;

/** Stand-in for OkGo's GetRequest (not served; R8-named package): a GET whose text reaches the callback on the main thread. */
public final class GetRequest<T> {
    public final String url;

    public GetRequest(String url) {
        this.url = url;
    }

    /** Runs the request in the background over the app's HTTP client; a status of 400 or more counts as a failure. */
    public void execute(v9.StringCallback callback) {
        App.execute(() -> {
            aa.Response<String> response = new aa.Response<>();
            try (Response reply = HttpFetcher.newCall(url).execute()) {
                if (reply.code() >= 400) throw new IOException("HTTP " + reply.code());
                response.body = reply.body().string();
                App.post(() -> callback.onSuccess(response));
            } catch (Exception e) {
                response.exception = e;
                App.post(() -> callback.onError(response));
            }
        });
    }
}
