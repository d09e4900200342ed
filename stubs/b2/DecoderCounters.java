package b2;

/** Stand-in for media3's DecoderCounters (not served), in the R8-named package b2. */
public class DecoderCounters {
    public int decoderInitCount;
    public int renderedOutputBufferCount;
    public int droppedBufferCount;
}
