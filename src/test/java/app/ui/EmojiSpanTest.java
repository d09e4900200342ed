/*
 * Checks that EmojiSpan.getSize scales the glyph's width by the ratio of the paint's font height
 * to the glyph's height. It also checks that the paint's font metrics are passed out through the
 * given FontMetricsInt. The glyph comes from a GlyphTable over a hand-built buffer.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.nio.ByteBuffer;

import glyph.GlyphTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmojiSpanTest {
    @Test
    public void scalesTheGlyphWidthToTheFontHeight() {
        // vtable at 0 (16 bytes: width field at 4, height at 6), table at 16: width 21, height 20
        ByteBuffer buffer = ByteBuffer.allocate(24);
        buffer.putShort(0, (short) 16).putShort(12, (short) 4).putShort(14, (short) 6);
        buffer.putInt(16, 16).putShort(20, (short) 21).putShort(22, (short) 20);
        // draw is overridden as empty because only getSize is under test.
        EmojiSpan span = new EmojiSpan(new GlyphMetadata(new GlyphTable(buffer, 16))) {
            @Override
            public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                    Paint paint) {
            }
        };
        // The paint reports ascent −30 and descent 0, a font height of 30.
        Paint paint = new Paint() {
            @Override
            public int getFontMetricsInt(FontMetricsInt metrics) {
                metrics.ascent = -30;
                metrics.descent = 0;
                return 30;
            }
        };
        Paint.FontMetricsInt fm = new Paint.FontMetricsInt();
        // 21 × 30 / 20 = 31.5, returned as 31.
        assertEquals(31, span.getSize(paint, "x", 0, 1, fm));
        assertEquals(-30, fm.ascent);
    }
}
