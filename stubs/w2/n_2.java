package w2;

/** Stand-in for media3's VideoRendererEventListener (not served), R8-named w2.n_2; a_2 is its EventDispatcher with the listener b. */
public interface n_2 {
    void t(Exception codecError);

    void u(b2.f_2 counters);

    void a(q1.VideoSize videoSize);

    class a_2 {
        public n_2 b;
    }
}
