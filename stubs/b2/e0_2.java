package b2;

/** Stand-in for media3's ExoPlayerImpl (not served), R8-named b2.e0_2. */
public class e0_2 {
    public static int m0;
}
