package q1;

/** Stand-in for media3's Rating (not served), R8-named q1.f0_2: its rating-type bundle key. */
public abstract class f0_2 implements h_2 {
    public static final String a = "0";
}
