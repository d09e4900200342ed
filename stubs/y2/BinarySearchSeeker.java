package y2;

/** Stand-in for media3's BinarySearchSeeker (not served), in the R8-named package y2: its SeekTimestampConverter turns a time into a seek target. */
public final class BinarySearchSeeker {
    public interface SeekTimestampConverter {
        long b(long timeUs);
    }
}
