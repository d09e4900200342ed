package glyph;

import java.nio.ByteBuffer;

/** A flatbuffers table: the buffer and the table's position in it. */
public class GlyphTable {
    public ByteBuffer buffer;
    public int position;

    public GlyphTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** The offset of a field from the table's position, read from its vtable, or 0 when absent. */
    public final int offset(int field) {
        int vtable = position - buffer.getInt(position);
        return field < buffer.getShort(vtable) ? buffer.getShort(vtable + field) : 0;
    }
}
