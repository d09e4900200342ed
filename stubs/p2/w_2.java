package p2;

import java.util.Map;

/** Stand-in for media3's MediaSource (not served), R8-named p2.w_2: what to load, its url and headers; b_2 is its MediaPeriodId. */
public final class w_2 {
    public final String url;
    public final Map<String, String> headers;

    public w_2(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public static class b_2 {
        public final Object periodUid;

        public b_2(Object periodUid) {
            this.periodUid = periodUid;
        }
    }
}
