package g2;

/** Stand-in for media3's DrmSessionEventListener (not served), in the R8-named package g2: its EventDispatcher, with its window (a) and media period (b). */
public interface DrmSessionEventListener {
    void E(int windowIndex, p2.MediaSource.MediaPeriodId mediaPeriodId);

    abstract class EventDispatcher {
        public int a;
        public p2.MediaSource.MediaPeriodId b;

        public abstract void a();
    }
}
