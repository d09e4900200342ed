package app.net;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ProxySelector;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The app's one HTTP client, over okhttp. */
public final class HttpFetcher {
    /** The proxy selector of the client (read when the client is built). */
    public static ProxySelector proxySelector = ProxySelector.getDefault();
    private static OkHttpClient client;

    public static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder().proxySelector(proxySelector).build();
        }
        return client;
    }

    /** A GET call with the given headers. */
    public static Call newCall(String url, Headers headers) {
        return client().newCall(new Request.Builder().url(url).headers(headers).build());
    }

    public static Call newCall(String url) {
        return newCall(url, Headers.of());
    }

    /** A GET call with the parameters added to the URL's query. */
    public static Call newFormCall(String url, Headers headers, Map<String, String> params) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        return client().newCall(new Request.Builder().url(builder.build()).headers(headers).build());
    }

    /** GETs the URL and returns the body as text; a failure throws unchecked. */
    public static String fetchText(String url) {
        try (Response response = newCall(url).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
