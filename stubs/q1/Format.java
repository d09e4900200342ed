package q1;

/** Stand-in for media3's Format (not served), in the R8-named package q1: its sample mime type (f) and the fields a track's label is made of. */
public final class Format {
    public final String f;
    /** Sample MIME type (l), codecs (i), language (c), label (b). */
    public String l, i, c, b;
    /** Width (q), height (r), channels (N), sample rate (O), bitrate (h), role flags (e); -1 when unknown. */
    public int q = -1, r = -1, N = -1, O = -1, h = -1, e;

    public Format(String sampleMimeType) {
        f = sampleMimeType;
    }
}
