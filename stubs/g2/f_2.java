package g2;

/** Stand-in for media3's DrmSessionEventListener (not served), R8-named g2.f_2; a_2 is one of its events, with its window (a) and media period (b). */
public interface f_2 {
    void E(int windowIndex, p2.w_2.b_2 mediaPeriodId);

    abstract class a_2 {
        public int a;
        public p2.w_2.b_2 b;

        public abstract void a();
    }
}
