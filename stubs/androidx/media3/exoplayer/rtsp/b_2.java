package androidx.media3.exoplayer.rtsp;

/** Stand-in for a media3 RTSP class (not served), R8-named b_2: a_2 is one of its callbacks (type only). */
public final class b_2 {
    public interface a_2 {
    }
}
