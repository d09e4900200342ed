package y2;

/** Stand-in for media3's BinarySearchSeeker (not served), R8-named y2.e_2: d_2 turns a time into a seek target. */
public final class e_2 {
    public interface d_2 {
        long b(long timeUs);
    }
}
