package androidx.media3.decoder;

import java.nio.ByteBuffer;

/** Stand-in for media3's DecoderInputBuffer (not served): one sample's flags, time and bytes. */
public class DecoderInputBuffer {
    public int flags;
    public long timeUs;
    public long subsampleOffsetUs;
    public ByteBuffer data;

    /** Flag 4 marks the end of the stream. */
    public boolean isFlagSet(int flag) {
        return (flags & flag) == flag;
    }

    public void clear() {
        flags = 0;
        timeUs = 0;
        if (data != null) {
            data.clear();
        }
    }

    /** Grows data, keeping what was written, so that length more bytes fit. */
    public void ensureSpaceForWrite(int length) {
        if (data != null && data.remaining() >= length) {
            return;
        }
        ByteBuffer grown = ByteBuffer.allocate((data == null ? 0 : data.position()) + length);
        if (data != null) {
            data.flip();
            grown.put(data);
        }
        data = grown;
    }

    /** Makes the written bytes readable. */
    public void flip() {
        data.flip();
    }
}
