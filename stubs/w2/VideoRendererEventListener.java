package w2;

/** Stand-in for media3's VideoRendererEventListener (not served), in the R8-named package w2: its EventDispatcher, with the listener b. */
public interface VideoRendererEventListener {
    void t(Exception codecError);

    void u(b2.DecoderCounters counters);

    void a(q1.VideoSize videoSize);

    class EventDispatcher {
        public VideoRendererEventListener b;
    }
}
