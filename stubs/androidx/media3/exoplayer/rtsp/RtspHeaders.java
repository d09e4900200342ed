package androidx.media3.exoplayer.rtsp;

import com.google.common.collect.ImmutableListMultimap;

import java.util.List;

/** Stand-in for media3's RtspHeaders (not served), R8-named RtspHeaders: the headers by canonical name (a); a_2 is its builder. */
public final class RtspHeaders {
    public final ImmutableListMultimap<String, String> a;

    public RtspHeaders(a_2 builder) {
        a = builder.headers.build();
    }

    /** The first value of the header, or null. */
    public String b(String name) {
        List<String> values = a.get(a(name));
        return values.isEmpty() ? null : values.get(0);
    }

    /** The header's name as the map keeps it. */
    public static String a(String name) {
        return name.toLowerCase(java.util.Locale.US);
    }

    public static final class a_2 {
        public final ImmutableListMultimap.Builder<String, String> headers = ImmutableListMultimap.builder();

        public a_2() {
        }

        /** A reply's headers: user agent, session (when there is one) and sequence number. */
        public a_2(String userAgent, String session, int cseq) {
            add("User-Agent", userAgent);
            add("CSeq", String.valueOf(cseq));
            if (session != null) add("Session", session);
        }

        public void add(String name, String value) {
            headers.put(a(name), value.trim());
        }

        /** Adds each "Name: value" line. */
        public void b(List<String> lines) {
            for (String line : lines) {
                int colon = line.indexOf(':');
                if (colon > 0) add(line.substring(0, colon), line.substring(colon + 1));
            }
        }
    }
}
