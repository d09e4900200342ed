package q1;

/** Stand-in for media3's Format (not served), R8-named q1.r_2: its sample mime type (f). */
public final class r_2 {
    public final String f;

    public r_2(String sampleMimeType) {
        f = sampleMimeType;
    }
}
