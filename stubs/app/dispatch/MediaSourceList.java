package app.dispatch;

/** Stand-in for media3's MediaSourceList (not served), R8-named MediaSourceList: its event listener (h) and forwarding listener (a_2). */
public class MediaSourceList {
    public Listener h;

    public interface Listener {
        void Q(int windowIndex, p2.MediaSource.b_2 mediaPeriodId);
    }

    public static class a_2 {
        public MediaSourceList this$0;
    }
}
