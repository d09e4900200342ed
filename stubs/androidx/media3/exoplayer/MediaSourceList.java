package androidx.media3.exoplayer;

/** Stand-in for media3's MediaSourceList (not served): its event listener (h) and its ForwardingEventListener. */
public class MediaSourceList {
    public Listener h;

    public interface Listener {
        void Q(int windowIndex, p2.MediaSource.MediaPeriodId mediaPeriodId);
    }

    public static class ForwardingEventListener {
        public MediaSourceList this$0;
    }
}
