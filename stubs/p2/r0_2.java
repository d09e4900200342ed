package p2;

/** Stand-in for media3's TrackGroupArray (not served), R8-named p2.r0_2. */
public final class r0_2 implements q1.Bundleable {
    public static final String e = "0";
    public final q1.TrackGroup[] groups;

    public r0_2(q1.TrackGroup... groups) {
        this.groups = groups;
    }
}
