package y2;

/** Stand-in for a media3 extractor class (not served), R8-named y2.q_2: a static read at load. */
public final class q_2 {
    public static int a;
}
