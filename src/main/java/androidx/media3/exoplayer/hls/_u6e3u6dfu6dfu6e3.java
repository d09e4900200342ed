package androidx.media3.exoplayer.hls;

public class _u6e3u6dfu6dfu6e3 {
    public static int _۟ۢۥۢ۟;
}
