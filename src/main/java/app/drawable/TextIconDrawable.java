package app.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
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

import app.codec3.KProperty;

import java.util.Objects;

import kotlin.Lazy;

import common.KotlinIntrinsics;

/**
 * Fills its shape with the builder color, strokes an optional border and centers a text label on
 * top.
 */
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

    public TextIconDrawable(Builder builder) {
        super(builder.shape);
        this.shape = builder.shape;
        // An intrinsic size of -1 means none, so draw takes its size from the bounds.
        this.height = -1;
        this.width = -1;
        this.cornerRadius = builder.cornerRadius;
        this.text = builder.text;
        int color = builder.color;
        this.fontSize = builder.fontSize;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        paint.setColor(-1);
        paint.setAntiAlias(true);
        paint.setFakeBoldText(false);
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(builder.typeface);
        paint.setTextAlign(Paint.Align.CENTER);
        int i = builder.borderWidth;
        paint.setStrokeWidth(i);
        this.textPaint = paint;
        this.borderWidth = i;
        int i2 = builder.borderColor;
        this.borderPaint = new Paint(1);
        Paint paint2 = this.borderPaint;
        // No border color given: use the fill color darkened by 10%.
        if (i2 == -1) {
            // Each channel is truncated, so a fill red of 200 gives a border red of 180.
            i2 = Color.rgb((int) (Color.red(color) * 0.9f), (int) (Color.green(color) * 0.9f), (int) (Color.blue(color) * 0.9f));
        }
        paint2.setColor(i2);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(i);
        this.borderPaint.setAntiAlias(true);
        Paint shapePaint = getPaint();
        KotlinIntrinsics.checkNotNullExpressionValue(shapePaint, "paint");
        // The fill color goes on the shape's own paint, which super.draw uses.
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
        // -3 is PixelFormat.TRANSLUCENT, because the shape and text can leave pixels transparent.
        return -3;
    }

    @Override // android.graphics.drawable.ShapeDrawable, android.graphics.drawable.Drawable
    public void setAlpha(int alpha) {
        // Only the text paint changes, so the fill and border keep their alpha.
        this.textPaint.setAlpha(alpha);
    }

    @Override // android.graphics.drawable.ShapeDrawable, android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter filter) {
        // Only the text paint is filtered. The fill and border are not.
        this.textPaint.setColorFilter(filter);
    }

    @Override // android.graphics.drawable.ShapeDrawable, android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        KotlinIntrinsics.checkNotNullParameter(canvas, "canvas");
        // The fill is drawn first so the border and text land on top of it.
        super.draw(canvas);
        Rect bounds = getBounds();
        KotlinIntrinsics.checkNotNullExpressionValue(bounds, "bounds");
        int i = this.borderWidth;
        if (i > 0) {
            RectF rectF = new RectF(getBounds());
            // i / 2 is integer division, so a width of 5 insets by 2. The inset pulls the stroke,
            // which is centered on the path, toward the inside of the bounds.
            float ceil = (int) Math.ceil(i / 2);
            rectF.inset(ceil, ceil);
            RectShape rectShape = this.shape;
            // The border follows the shape type. Any other RectShape gets a plain rectangle.
            if (rectShape instanceof OvalShape) {
                canvas.drawOval(rectF, this.borderPaint);
            } else if (rectShape instanceof RoundRectShape) {
                float m = this.cornerRadius;
                canvas.drawRoundRect(rectF, m, m, this.borderPaint);
            } else {
                canvas.drawRect(rectF, this.borderPaint);
            }
        }
        int save = canvas.save();
        // Text coordinates are relative to the bounds' corner. restoreToCount below undoes the
        // translation.
        canvas.translate(bounds.left, bounds.top);
        int intrinsicWidth = -1;
        int intrinsicWidth2 = getIntrinsicWidth() < 0 ? bounds.width() : getIntrinsicWidth();
        if (getIntrinsicHeight() >= 0) {
            intrinsicWidth = getIntrinsicHeight();
        } else {
            intrinsicWidth = bounds.height();
        }
        int i2 = this.fontSize;
        // A negative font size means half the shorter side, so 100 by 60 bounds give 30.
        if (i2 < 0) {
            i2 = Math.min(intrinsicWidth2, intrinsicWidth) / 2;
        }
        this.textPaint.setTextSize(i2);
        Rect rect = new Rect();
        Paint paint = this.textPaint;
        String str = this.text;
        paint.getTextBounds(str, 0, str != null ? str.length() : 0, rect);
        // Align CENTER puts x at the text's middle, and subtracting exactCenterY centers it
        // vertically. Null text is drawn as an empty string.
        canvas.drawText(str != null ? str : "", intrinsicWidth2 / 2, (intrinsicWidth / 2) - rect.exactCenterY(), this.textPaint);
        canvas.restoreToCount(save);
    }

    public static final class Builder {
        public static final TypefaceProperties COMPANION = new TypefaceProperties();
        public static final RectF TEMP_RECT = new RectF();
        /**
         * The typeface is built once, on first use, and shared by every builder.
         */
        public static final Lazy DEFAULT_TYPEFACE = (Lazy) AppUtils.lazy(TextIconDrawable$Builder$DefaultTypeface.INSTANCE);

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
         * The defaults are a square-cornered rectangle, no border, a derived border color, an
         * automatic font size and empty text.
         */
        public Builder() {
            Objects.requireNonNull(COMPANION);
            Lazy lazy = DEFAULT_TYPEFACE;
            KProperty kProperty = TypefaceProperties.delegatedProperties[0];
            this.typeface = (Typeface) lazy.getValue();
            this.cornerRadius = 0.0f;
            this.color = -7829368;
            this.borderWidth = 0;
            this.borderColor = -1;
            this.fontSize = -1;
            this.text = "";
            this.shape = new RectShape();
        }
    }
}
