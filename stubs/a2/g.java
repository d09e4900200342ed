package a2;

/** Stand-in for media3's DecoderOutputBuffer (not served), R8-named a2.g: flags (a), time (b); a_2 is its owner. */
public abstract class g {
    public int a;
    public long b;

    public interface a_2 extends decoder.DecoderOutputBuffer.Owner {
    }
}
