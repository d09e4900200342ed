/*
 * Draws a filled shape with an optional border and a centered text label, configured by its nested
 * Builder. The constructor copies the builder's settings into final fields and prepares a white
 * text paint and a stroke paint, while the fill color goes on ShapeDrawable's own paint. draw
 * paints the fill through the superclass, then the inset border, then the label centered in a box
 * sized from the bounds.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;

import app.util.AppUtils;

import app.reflect.ClassReference;
import app.reflect.Reflection;

import app.reflect.KProperty;

import java.util.Objects;

import kotlin.Lazy;

import common.KotlinIntrinsics;

public final class TextIconDrawable extends ShapeDrawable {
    public final RectShape shape;
    public final float cornerRadius;
    public final String text;
    public final int height;
    public final int width;
    public final int fontSize;
    public final int borderWidth;
    public final Paint textPaint;
    public final Paint borderPaint;

    /**
     * Height and width are fixed at -1, so the intrinsic size getters report none and draw sizes
     * the text box from the bounds.
     */
    public TextIconDrawable(Builder builder) {
        super(builder.shape);
        this.shape = builder.shape;
        this.height = -1;
        this.width = -1;
        this.cornerRadius = builder.cornerRadius;
        this.text = builder.text;
        int color = builder.color;
        this.fontSize = builder.fontSize;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setFakeBoldText(false);
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(builder.typeface);
        paint.setTextAlign(Paint.Align.CENTER);
        int strokeWidth = builder.borderWidth;
        paint.setStrokeWidth(strokeWidth);
        this.textPaint = paint;
        this.borderWidth = strokeWidth;
        int strokeColor = builder.borderColor;
        this.borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint paint2 = this.borderPaint;
        // No border color given: use the fill color darkened by 10%.
        if (strokeColor == -1) {
            // For example, a Color.GRAY fill (136 per channel) gives 122 per channel, since 136 *
            // 0.9 = 122.4 truncates. Because -1 equals Color.WHITE as an int, a white borderColor
            // also takes this path.
            strokeColor = Color.rgb((int) (Color.red(color) * 0.9f), (int) (Color.green(color) * 0.9f), (int) (Color.blue(color) * 0.9f));
        }
        paint2.setColor(strokeColor);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(strokeWidth);
        this.borderPaint.setAntiAlias(true);
        // super.draw uses this paint for the shape body, so the fill color must go here rather
        // than on the text paint.
        Paint shapePaint = getPaint();
        KotlinIntrinsics.checkNotNullExpressionValue(shapePaint, "paint");
        shapePaint.setColor(color);
    }

    @Override // android.graphics.drawable.ShapeDrawable, android.graphics.drawable.Drawable
    public int getIntrinsicHeight() {
        return this.height;
    }

    @Override // android.graphics.drawable.ShapeDrawable, android.graphics.drawable.Drawable
    public int getIntrinsicWidth() {
        return this.width;
    }

    @Override // android.graphics.drawable.ShapeDrawable, android.graphics.drawable.Drawable
    public int getOpacity() {
        // Translucent, because the shape and text can leave pixels transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override // android.graphics.drawable.ShapeDrawable, android.graphics.drawable.Drawable
    public void setAlpha(int alpha) {
        this.textPaint.setAlpha(alpha);
    }

    @Override // android.graphics.drawable.ShapeDrawable, android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter filter) {
        this.textPaint.setColorFilter(filter);
    }

    @Override // android.graphics.drawable.ShapeDrawable, android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        KotlinIntrinsics.checkNotNullParameter(canvas, "canvas");
        // The fill is painted first, so the border and label land on top of it.
        super.draw(canvas);
        Rect bounds = getBounds();
        KotlinIntrinsics.checkNotNullExpressionValue(bounds, "bounds");
        int strokeWidth = this.borderWidth;
        // A border width of zero, the Builder default, skips the stroke.
        if (strokeWidth > 0) {
            RectF rectF = new RectF(getBounds());
            // strokeWidth / 2 is integer division, so a width of 5 insets by 2. The inset pulls the stroke,
            // which is centered on the path, toward the inside of the bounds.
            float ceil = (int) Math.ceil(strokeWidth / 2);
            rectF.inset(ceil, ceil);
            RectShape rectShape = this.shape;
            // OvalShape and RoundRectShape both extend RectShape, so they are tested first and any
            // other RectShape falls back to a plain rectangle.
            if (rectShape instanceof OvalShape) {
                canvas.drawOval(rectF, this.borderPaint);
            } else if (rectShape instanceof RoundRectShape) {
                float radius = this.cornerRadius;
                canvas.drawRoundRect(rectF, radius, radius, this.borderPaint);
            } else {
                canvas.drawRect(rectF, this.borderPaint);
            }
        }
        // Translating to the bounds' corner makes the text coordinates below relative to the box;
        // restoreToCount undoes it.
        int save = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        int boxHeight = -1;
        int boxWidth = getIntrinsicWidth() < 0 ? bounds.width() : getIntrinsicWidth();
        if (getIntrinsicHeight() >= 0) {
            boxHeight = getIntrinsicHeight();
        } else {
            boxHeight = bounds.height();
        }
        int textSize = this.fontSize;
        // A negative font size means automatic: half the shorter side, so a 100 by 60 box gets
        // size 30.
        if (textSize < 0) {
            textSize = Math.min(boxWidth, boxHeight) / 2;
        }
        this.textPaint.setTextSize(textSize);
        Rect rect = new Rect();
        Paint paint = this.textPaint;
        String label = this.text;
        // The measured bounds let exactCenterY, negative for glyphs above the baseline, shift the
        // baseline: in a 60-high box with a center of -11, y is 30 + 11 = 41, centering the glyphs
        // vertically.
        paint.getTextBounds(label, 0, label != null ? label.length() : 0, rect);
        canvas.drawText(label != null ? label : "", boxWidth / 2, (boxHeight / 2) - rect.exactCenterY(), this.textPaint);
        canvas.restoreToCount(save);
    }

    /**
     * Holds the settings the drawable's constructor reads; its fields are public and set directly
     * after construction.
     */
    public static final class Builder {
        public static final TypefaceProperties COMPANION = new TypefaceProperties();
        public static final RectF TEMP_RECT = new RectF();
        public static final Lazy DEFAULT_TYPEFACE = AppUtils.lazy(DefaultTypeface.INSTANCE);

        public String text;
        public RectShape shape;
        public float cornerRadius;

        public Typeface typeface;
        public int color;
        public int borderWidth;
        public int borderColor;
        public int fontSize;

        public static final class TypefaceProperties {
            public static final KProperty[] delegatedProperties;

            static {
                KProperty[] properties = new KProperty[1];
                ClassReference reference = new ClassReference(Reflection.classOf(TypefaceProperties.class));
                Objects.requireNonNull(Reflection.factory);
                properties[0] = reference;
                delegatedProperties = properties;
            }
        }

        /**
         * Defaults give a gray fill, no border, a border color of -1 so the constructor derives
         * one, an automatic font size, empty text and a plain rectangle with corner radius 0.
         */
        public Builder() {
            Objects.requireNonNull(COMPANION);
            Lazy lazy = DEFAULT_TYPEFACE;
            KProperty kProperty = TypefaceProperties.delegatedProperties[0];
            this.typeface = (Typeface) lazy.getValue();
            this.cornerRadius = 0.0f;
            this.color = Color.GRAY;
            this.borderWidth = 0;
            this.borderColor = -1;
            this.fontSize = -1;
            this.text = "";
            this.shape = new RectShape();
        }
    }
}
