package p2;

import java.util.Map;

/** Stand-in for media3's MediaSource (not served), in the R8-named package p2: what to load, its url and headers, and its MediaPeriodId. */
public final class MediaSource {
    public final String url;
    public final Map<String, String> headers;

    public MediaSource(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public static class MediaPeriodId {
        public final Object periodUid;

        public MediaPeriodId(Object periodUid) {
            this.periodUid = periodUid;
        }
    }
}
