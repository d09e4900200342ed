package m2;

/** Stand-in for media3's RtspRequest (not served), in the R8-named package m2: its method (b) and headers (c). */
public class RtspRequest {
    public final int b;
    public final androidx.media3.exoplayer.rtsp.RtspHeaders c;

    public RtspRequest(int method, androidx.media3.exoplayer.rtsp.RtspHeaders headers) {
        b = method;
        c = headers;
    }
}
