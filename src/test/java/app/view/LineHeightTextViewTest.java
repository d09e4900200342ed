/*
 * Checks that LineHeightTextView takes its line height from a text appearance applied after
 * construction.
 */
package app.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vip.qlys.con.R;

@RunWith(RobolectricTestRunner.class)
public class LineHeightTextViewTest {
    @Test
    public void takesTheLineHeightOfItsTextAppearance() {
        Context context = RuntimeEnvironment.getApplication();
        LineHeightTextView view = new LineHeightTextView(context, null);
        view.setTextAppearance(context, R.style.TextAppearance_Material3_BodyLarge);
        // The view was built with no attributes, so 24 can only come from the line height of the
        // style passed to setTextAppearance.
        assertEquals(24, view.getLineHeight());
    }
}
