package w2;

/** Stand-in for media3's VideoRendererEventListener (not served), in the R8-named package w2; a_2 is its EventDispatcher with the listener b. */
public interface VideoRendererEventListener {
    void t(Exception codecError);

    void u(b2.DecoderCounters counters);

    void a(q1.VideoSize videoSize);

    class a_2 {
        public VideoRendererEventListener b;
    }
}
