package q1;

/** Stand-in for media3's Format (not served), R8-named q1.r_2: its sample mime type (f) and the fields a track's label is made of. */
public final class r_2 {
    public final String f;
    /** Sample MIME type (l), codecs (i), language (c), label (b). */
    public String l, i, c, b;
    /** Width (q), height (r), channels (N), sample rate (O), bitrate (h), role flags (e); -1 when unknown. */
    public int q = -1, r = -1, N = -1, O = -1, h = -1, e;

    public r_2(String sampleMimeType) {
        f = sampleMimeType;
    }
}
