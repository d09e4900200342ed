package y2;

/** Stand-in for media3's BinarySearchSeeker (not served), in the R8-named package y2: d_2 turns a time into a seek target. */
public final class BinarySearchSeeker {
    public interface d_2 {
        long b(long timeUs);
    }
}
