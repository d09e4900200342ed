package androidx.media3.exoplayer.rtsp;

import com.google.common.collect.ImmutableListMultimap;

import java.util.List;

/** Stand-in for media3's RtspHeaders (not served): the headers by canonical name (a), with its Builder. */
public final class RtspHeaders {
    public final ImmutableListMultimap<String, String> a;

    public RtspHeaders(Builder builder) {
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

    public static final class Builder {
        public final ImmutableListMultimap.Builder<String, String> headers = ImmutableListMultimap.builder();

        public Builder() {
        }

        /** A reply's headers: user agent, session (when there is one) and sequence number. */
        public Builder(String userAgent, String session, int cseq) {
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
