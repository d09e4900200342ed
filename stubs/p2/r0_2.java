package p2;

/** Stand-in for media3's TrackGroupArray (not served), R8-named p2.r0_2. */
public final class r0_2 implements q1.h_2 {
    public static final String e = "0";
    public final q1.k0_2[] groups;

    public r0_2(q1.k0_2... groups) {
        this.groups = groups;
    }
}
