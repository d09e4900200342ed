package y2;

/** Stand-in for media3's FlacStreamMetadata (not served), R8-named y2.v: sample rate (e), sample count (g). */
public final class v {
    public int e;
    public long g;

    /** The sample at a time. */
    public long f(long timeUs) {
        return Math.max(0, Math.min(timeUs * e / 1000000L, g - 1));
    }
}
