package g2;

/** Stand-in for media3's DrmSessionEventListener (not served), in the R8-named package g2; a_2 is one of its events, with its window (a) and media period (b). */
public interface DrmSessionEventListener {
    void E(int windowIndex, p2.MediaSource.b_2 mediaPeriodId);

    abstract class a_2 {
        public int a;
        public p2.MediaSource.b_2 b;

        public abstract void a();
    }
}
