package p2;

/** Stand-in for media3's TrackGroupArray (not served), in the R8-named package p2. */
public final class TrackGroupArray implements q1.Bundleable {
    public static final String e = "0";
    public final q1.TrackGroup[] groups;

    public TrackGroupArray(q1.TrackGroup... groups) {
        this.groups = groups;
    }
}
