package m2;

/** Stand-in for media3's RtspRequest (not served), R8-named m2.h_2: its method (b) and headers (c). */
public class h_2 {
    public final int b;
    public final androidx.media3.exoplayer.rtsp.e_2 c;

    public h_2(int method, androidx.media3.exoplayer.rtsp.e_2 headers) {
        b = method;
        c = headers;
    }
}
