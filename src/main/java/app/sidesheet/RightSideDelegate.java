package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.Objects;

/**
 * Position and margin math for a sheet anchored to the parent's right edge. Positions count from
 * the parent's left.
 */
public final class RightSideDelegate extends SheetSideDelegate {
    public final SideSheetBehavior<? extends View> sheet;

    public RightSideDelegate(SideSheetBehavior<? extends View> sideSheetBehavior) {
        this.sheet = sideSheetBehavior;
    }

    @Override
    public final int getMaxPosition() {
        SideSheetBehavior<? extends View> sideSheetBehavior = this.sheet;
        // m - l - o, clamped to at least 0.
        return Math.max(0, (layout(sideSheetBehavior, "parentWidth") - layout(sideSheetBehavior, "childWidth")) - layout(sideSheetBehavior, "innerMargin"));
    }

    @Override
    public final int getClosedOffset() {
        // The closed offset is the same value as the max position.
        return getMaxPosition();
    }

    @Override
    public final int getMinPosition() {
        return layout(this.sheet, "parentWidth");
    }

    @Override
    public final int getInnerMargin() {
        return layout(this.sheet, "parentWidth");
    }

    @Override
    public final int getSwipeDirection() {
        return 0;
    }

    @Override
    public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getRight();
    }

    @Override
    public final <V extends View> int getViewEdge(V v) {
        return v.getLeft() - layout(this.sheet, "innerMargin");
    }

    @Override
    public final int getStartMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.rightMargin;
    }

    @Override
    public final int getEndMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.rightMargin;
    }

    @Override
    public final void setMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        marginLayoutParams.rightMargin = i;
    }

    @Override
    public final void updateMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        int i3 = layout(this.sheet, "parentWidth");
        if (i <= i3) {
            // Never negative, since i <= m: m 1080 and i 1000 give 80.
            marginLayoutParams.rightMargin = i3 - i;
        }
    }

    @Override
    public final boolean isFlinging(float f, float f2) {
        return app.util.AppUtils.isHorizontalSwipe(f, f2) && Math.abs(f) > 500;
    }

    @Override
    public final boolean isFlingForward(float f) {
        // Negative velocity, toward the left, counts as forward.
        return f < 0.0f;
    }

    @Override
    public final boolean settleFromDrag(View view, float f) {
        float abs = Math.abs(((float) view.getRight()) + (this.sheet.getHideFriction() * f));
        Objects.requireNonNull(this.sheet);
        return abs > (0.5f);
    }

    @Override
    public final boolean shouldHide(View view) {
        // With max 780 and m 1080, the sheet hides once its left edge passes 930.
        return view.getLeft() > (getMaxPosition() + layout(this.sheet, "parentWidth")) / 2;
    }

    @Override
    public final float getProgress(int i) {
        SideSheetBehavior<? extends View> sideSheetBehavior = this.sheet;
        float f = (float) layout(sideSheetBehavior, "parentWidth");
        // i = m gives 0 and i = max gives 1: m 1080, max 780, i 930 gives 0.5. m equal to max
        // divides by zero.
        return (f - ((float) i)) / (f - ((float) getMaxPosition()));
    }
}
