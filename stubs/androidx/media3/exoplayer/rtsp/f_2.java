package androidx.media3.exoplayer.rtsp;

/** Stand-in for media3's RTSP client (R8 name, not served): keeps the session alive. */
public class f_2 {
    public int keepAlives;

    /** Sends a keep-alive for the session. */
    public static void e(f_2 client) {
        client.keepAlives++;
    }

    /** Told when the session's timeline cannot be had. */
    public interface SessionInfoListener {
        void c(String message, Throwable cause);
    }
}
