package s7;

/** R8-merged static helpers of the app. */
public final class e_2 {
    /** Checks an argument. */
    public static void Z(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Checks a state. */
    public static void p0(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
