package decoder;

/** Stand-in for media3's DecoderOutputBuffer owner (not served): takes a released output buffer back. */
public interface BufferPool {
    interface Owner<T> {
        void g(a2.g buffer);
    }
}
