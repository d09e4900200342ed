package q1;

/** Stand-in for media3's TrackGroup (not served), in the R8-named package q1: type and its CREATOR only. */
public final class TrackGroup implements Bundleable {
    public static Bundleable.Creator CREATOR;
}
