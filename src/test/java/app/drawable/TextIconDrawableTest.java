/*
 * Builds a TextIconDrawable from a Builder and checks two derived values. The border paint color
 * is the fill color scaled to 90 percent, and the text size, read after bounds are set and a draw,
 * is half the shorter side of the bounds.
 */
package app.drawable;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextIconDrawableTest {
    @Test
    public void darkensTheBorderAndSizesTheTextToHalfTheShorterSide() {
        TextIconDrawable.Builder builder = new TextIconDrawable.Builder();
        builder.color = Color.rgb(200, 100, 50);
        builder.text = "A";
        TextIconDrawable drawable = new TextIconDrawable(builder);
        // Each channel times 0.9: 200 gives 180, 100 gives 90, 50 gives 45.
        assertEquals(Color.rgb(180, 90, 45), drawable.borderPaint.getColor());
        drawable.setBounds(0, 0, 100, 60);
        // The text size is read only after a draw, because it depends on the bounds set just
        // above.
        drawable.draw(new Canvas(Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888)));
        // The bounds are 100 by 60, so the shorter side is 60 and half of it is 30.
        assertEquals(30f, drawable.textPaint.getTextSize(), 0f);
    }
}
