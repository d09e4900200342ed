/*
 * Abstract text span that replaces its characters with a glyph described by GlyphMetadata. getSize
 * derives a scale from the paint's font height and the glyph's metadata height, stores it in the
 * public mScale field, reports the scaled width, and copies the paint's vertical metrics into the
 * caller's FontMetricsInt.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import common.KotlinIntrinsics;

import glyph.GlyphTable;

public abstract class EmojiSpan extends ReplacementSpan {

    public final GlyphMetadata mMetadata;

    public float mScale = 1.0F;

    /**
     * Reused on every getSize call as the buffer the paint fills.
     */
    public final Paint.FontMetricsInt mFontMetrics = new Paint.FontMetricsInt();

    /**
     * Constructor for EmojiSpan.
     */
    public EmojiSpan(GlyphMetadata metadata) {
        KotlinIntrinsics.checkNotNull(metadata, "metadata cannot be null");
        mMetadata = metadata;
    }

    @Override
    public final int getSize(Paint paint, @SuppressLint("UnknownNullness") CharSequence text, int start, int end,
                             Paint.FontMetricsInt fm) {
        paint.getFontMetricsInt(mFontMetrics);
        final Paint.FontMetricsInt pfm = mFontMetrics;
        // ascent is negative above the baseline, so with ascent -20 and descent 5 the height is
        // 25. A metadata height of 50 then gives mScale 0.5.
        final int fontHeight = Math.abs(pfm.descent - pfm.ascent);
        mScale = fontHeight * 1.0f / mMetadata.getHeight();
        // The width is read from the metadata table and scaled to the font height.
        final GlyphTable table = mMetadata.getTable();
        final int offset = table.offset(12);
        // A zero field offset means the table stores no width, so the width is 0. Otherwise a
        // stored 72 scaled by 0.5 becomes 36, truncated toward zero by the cast.
        final short widthInt = (short) (int) ((offset != 0 ? table.buffer.getShort(offset + table.position) : (short) 0) * mScale);
        // When fm is null only the width is returned.
        if (fm != null) {
            fm.ascent = pfm.ascent;
            fm.descent = pfm.descent;
            fm.top = pfm.top;
            fm.bottom = pfm.bottom;
        }
        return widthInt;
    }
}
