package a2;

/** Stand-in for media3's DecoderOutputBuffer (not served), in the R8-named package a2: flags (a), time (b); a_2 is its owner. */
public abstract class DecoderOutputBuffer {
    public int a;
    public long b;

    public interface a_2 extends androidx.media3.decoder.DecoderOutputBuffer.Owner {
    }
}
