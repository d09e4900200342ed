package app.ui;

import glyph.GlyphTable;

/** An emoji's metadata: its flatbuffers table (field 12 the width, 14 the height). */
public class GlyphMetadata {
    public final GlyphTable table;

    public GlyphMetadata(GlyphTable table) {
        this.table = table;
    }

    public final GlyphTable getTable() {
        return table;
    }

    public final short getHeight() {
        int offset = table.offset(14);
        return offset != 0 ? table.buffer.getShort(offset + table.position) : 0;
    }
}
