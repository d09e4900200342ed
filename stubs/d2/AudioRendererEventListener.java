package d2;

/** Stand-in for media3's AudioRendererEventListener (not served), in the R8-named package d2: its EventDispatcher, with the listener b. */
public interface AudioRendererEventListener {
    void s(Exception audioSinkError);

    void k(b2.DecoderCounters counters);

    class EventDispatcher {
        public AudioRendererEventListener b;
    }
}
