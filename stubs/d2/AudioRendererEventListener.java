package d2;

/** Stand-in for media3's AudioRendererEventListener (not served), in the R8-named package d2; a_2 is its EventDispatcher with the listener b. */
public interface AudioRendererEventListener {
    void s(Exception audioSinkError);

    void k(b2.DecoderCounters counters);

    class a_2 {
        public AudioRendererEventListener b;
    }
}
