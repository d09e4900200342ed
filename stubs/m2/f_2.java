package m2;

import com.google.common.collect.ImmutableList;

/** Stand-in for media3's RTSP describe and play responses (not served), R8-named m2.f_2. */
public class f_2 {
    public final int status;
    public androidx.media3.exoplayer.rtsp.RtspHeaders headers;
    public SessionDescription sessionDescription;
    public RtspSessionTiming timing;
    public ImmutableList trackInfos;

    public f_2(androidx.media3.exoplayer.rtsp.RtspHeaders headers, int status, SessionDescription sessionDescription) {
        this.headers = headers;
        this.status = status;
        this.sessionDescription = sessionDescription;
    }

    /**
     * Play responses leave headers and description null; media3 uses two separate classes.
     */
    public f_2(int status, RtspSessionTiming timing, ImmutableList trackInfos) {
        this.status = status;
        this.timing = timing;
        this.trackInfos = trackInfos;
    }
}
