package b2;

/** Stand-in for media3's DecoderCounters (not served), R8-named b2.f_2. */
public class f_2 {
    public int decoderInitCount;
    public int renderedOutputBufferCount;
    public int droppedBufferCount;
}
