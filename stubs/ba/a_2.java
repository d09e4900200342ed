package ba;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Stand-in for OkGo's GetRequest (not served, R8 name): a GET whose text reaches the callback on the main thread. */
public final class a_2<T> {
    public final String url;

    public a_2(String url) {
        this.url = url;
    }

    /** Runs the request in the background; a status of 400 or more counts as a failure. */
    public void a(v9.a_2 callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            aa.d_2<String> response = new aa.d_2<>();
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                int code = connection.getResponseCode();
                if (code >= 400) throw new java.io.IOException("HTTP " + code);
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                    response.a = out.toString(StandardCharsets.UTF_8.name());
                }
                main.post(() -> callback.C(response));
            } catch (Exception e) {
                response.b = e;
                main.post(() -> callback.v(response));
            }
        }).start();
    }
}
