package t1;

/** Stand-in for media3's Log (not served), R8-named t1.n_2. */
public final class n_2 {
    /** Logs an error with its cause. */
    public static void d(String tag, String message, Throwable cause) {
        android.util.Log.e(tag, message, cause);
    }
}
