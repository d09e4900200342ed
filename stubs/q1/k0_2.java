package q1;

/** Stand-in for media3's TrackGroup (not served), R8-named q1.k0_2: type and its creator (h) only. */
public final class k0_2 implements h_2 {
    public static h_2.a_2 h;
}
