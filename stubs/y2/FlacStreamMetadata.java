package y2;

/** Stand-in for media3's FlacStreamMetadata (not served), in the R8-named package y2: sample rate (e), sample count (g). */
public final class FlacStreamMetadata {
    public int e;
    public long g;

    /** The sample at a time. */
    public long getSampleNumber(long timeUs) {
        return Math.max(0, Math.min(timeUs * e / 1000000L, g - 1));
    }
}
