package q1;

/** Stand-in for media3's Rating (not served), in the R8-named package q1: its rating-type bundle key. */
public abstract class Rating implements Bundleable {
    public static final String a = "0";
}
