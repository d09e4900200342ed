package ijk;

import java.util.Map;

/** A source for the IJK player: its url and request headers. */
public final class IjkSources {
    public final Map<String, String> headers;
    public final String url;

    public IjkSources(Map<String, String> headers, String url) {
        this.headers = headers;
        this.url = url;
    }

    public static IjkSources create(Map<String, String> headers, String url) {
        return new IjkSources(headers, url);
    }
}
