package t1;

/** Stand-in for media3's Log (not served), in the R8-named package t1. */
public final class Log {
    /** Logs an error with its cause. */
    public static void e(String tag, String message, Throwable cause) {
        android.util.Log.e(tag, message, cause);
    }
}
