/*
 * Checks the placement math of RightSideDelegate and LeftSideDelegate against a 300 px wide sheet
 * laid out in a 1080 px CoordinatorLayout. It also checks that DispatchRunnable sets a
 * SideSheetBehavior to the given state. Positions are the sheet's left edge, and progress is the
 * visible fraction of the sheet.
 */
package app.sidesheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SideSheetTest {
    /** A 300 px sheet in a 1080 px parent, laid out. */
    static SideSheetBehavior<View> laidOutSheet() {
        // The behavior is set on the layout params, so the measure and layout below run through it
        // and give it the sheet and parent sizes.
        CoordinatorLayout parent = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        View sheet = new View(parent.getContext());
        SideSheetBehavior<View> behavior = new SideSheetBehavior<>(parent.getContext(), null);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(300, 600);
        params.setBehavior(behavior);
        parent.addView(sheet, params);
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1080, 600);
        return behavior;
    }

    /**
     * Builds a view laid out from left to right, 10 px high, which shouldHide treats as a sheet at
     * that position.
     */
    static View at(int left, int right) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(left, 0, right, 10);
        return view;
    }

    @Test
    public void rightSheetOpensAtParentWidthLessItsWidth() {
        // A behavior that was never laid out gives 0.
        assertEquals(0, new RightSideDelegate(new SideSheetBehavior<>()).getMaxPosition());
        RightSideDelegate right = new RightSideDelegate(laidOutSheet());
        // 1080 − 300 = 780.
        assertEquals(780, right.getMaxPosition());
        // At 930 the visible part is 1080 − 930 = 150 of 300, so the progress is 0.5.
        assertEquals(0.5f, right.getProgress(930), 0f);
        // A left edge at 931 leaves less than half visible, so the sheet hides; at 930, exactly
        // half, it stays.
        assertTrue(right.shouldHide(at(931, 1231)));
        assertFalse(right.shouldHide(at(930, 1230)));
    }

    @Test
    public void leftSheetClosesAtMinusItsWidth() {
        LeftSideDelegate left = new LeftSideDelegate(laidOutSheet());
        assertEquals(0, left.getMaxPosition());
        // Closed, the sheet sits one full width off the left edge.
        assertEquals(-300, left.getMinPosition());
        // At −150 the visible part is −150 + 300 = 150 of 300, so the progress is 0.5.
        assertEquals(0.5f, left.getProgress(-150), 0f);
        // −151 leaves less than half visible and hides; −150 keeps exactly half and stays.
        assertTrue(left.shouldHide(at(-151, 149)));
        assertFalse(left.shouldHide(at(-150, 150)));
    }

    @Test
    public void dispatchRunnableSettlesTheSheetToItsState() {
        SideSheetBehavior<View> behavior = new SideSheetBehavior<>();
        // Running the runnable directly, with no view laid out, still leaves the behavior in the
        // hidden state.
        new DispatchRunnable(behavior, SideSheetBehavior.STATE_HIDDEN, 0).run();
        assertEquals(SideSheetBehavior.STATE_HIDDEN, behavior.getState());
    }
}
