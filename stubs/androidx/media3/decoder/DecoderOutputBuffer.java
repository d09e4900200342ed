package androidx.media3.decoder;

/** Stand-in for media3's DecoderOutputBuffer (not served): only its Owner, which takes a released output buffer back. */
public interface DecoderOutputBuffer {
    interface Owner<T> {
        void g(a2.DecoderOutputBuffer buffer);
    }
}
