package d2;

/** Stand-in for media3's AudioRendererEventListener (not served), R8-named d2.h_2; a_2 is its EventDispatcher with the listener b. */
public interface h_2 {
    void s(Exception audioSinkError);

    void k(b2.f_2 counters);

    class a_2 {
        public h_2 b;
    }
}
