package androidx.media3.decoder;

/** Stand-in for media3's DecoderOutputBuffer (not served): flags (a), time (b); its Owner takes a released buffer back. */
public abstract class DecoderOutputBuffer {
    public int a;
    public long b;

    public interface Owner<T> {
        void g(DecoderOutputBuffer buffer);
    }
}
