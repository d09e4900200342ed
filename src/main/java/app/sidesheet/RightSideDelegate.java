/*
 * Gives a SideSheetBehavior the geometry for a sheet anchored to the right edge. Sizes are read
 * from the sheet through layout under the names "parentWidth", "childWidth" and "innerMargin". The
 * open position is parentWidth minus childWidth minus innerMargin, floored at 0, and the closed
 * offset is that same value. The minimum position is parentWidth. The hide test and the progress
 * value are measured between these two positions, so all of them move together when a size
 * changes.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.Objects;

public final class RightSideDelegate extends SheetSideDelegate {
    public final SideSheetBehavior<? extends View> sheet;

    public RightSideDelegate(SideSheetBehavior<? extends View> sideSheetBehavior) {
        this.sheet = sideSheetBehavior;
    }

    @Override
    public final int getMaxPosition() {
        SideSheetBehavior<? extends View> sideSheetBehavior = this.sheet;
        // parentWidth 1080, childWidth 300 and innerMargin 0 give 780. A child wider than the
        // parent gives 0.
        return Math.max(0, (layout(sideSheetBehavior, "parentWidth") - layout(sideSheetBehavior, "childWidth")) - layout(sideSheetBehavior, "innerMargin"));
    }

    @Override
    public final int getClosedOffset() {
        return getMaxPosition();
    }

    @Override
    public final int getMinPosition() {
        // The sheet's left edge at parentWidth places it just past the right side of the parent.
        return layout(this.sheet, "parentWidth");
    }

    @Override
    public final int getInnerMargin() {
        return layout(this.sheet, "parentWidth");
    }

    @Override
    public final int getSwipeDirection() {
        // Returns 0, where the left delegate returns 1.
        return 0;
    }

    @Override
    public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
        // Uses the parent's right coordinate, matching the right-anchored sheet.
        return coordinatorLayout.getRight();
    }

    @Override
    public final <V extends View> int getViewEdge(V v) {
        // The sheet's edge is its left side pulled in by the inner margin, so left 780 and margin
        // 16 give 764.
        return v.getLeft() - layout(this.sheet, "innerMargin");
    }

    @Override
    public final int getStartMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.rightMargin;
    }

    @Override
    public final int getEndMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        // Both the start and end margins read rightMargin.
        return marginLayoutParams.rightMargin;
    }

    @Override
    public final void setMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int margin) {
        marginLayoutParams.rightMargin = margin;
    }

    @Override
    public final void updateMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int sheetLeft, int sheetRight) {
        // parentWidth is read once and used for both the check and the margin.
        int parentWidth = layout(this.sheet, "parentWidth");
        if (sheetLeft <= parentWidth) {
            // Never negative, since sheetLeft <= parentWidth: 1080 and 1000 give 80.
            marginLayoutParams.rightMargin = parentWidth - sheetLeft;
        }
    }

    @Override
    public final boolean isFlinging(float xVelocity, float yVelocity) {
        // The same threshold as the left delegate: a horizontal swipe faster than 500 either way.
        return app.util.AppUtils.isHorizontalSwipe(xVelocity, yVelocity) && Math.abs(xVelocity) > 500;
    }

    @Override
    public final boolean isFlingForward(float xVelocity) {
        // Moving left, which is a negative velocity, counts as forward for a right sheet.
        return xVelocity < 0.0f;
    }

    @Override
    public final boolean settleFromDrag(View view, float xVelocity) {
        // Projects the right edge by velocity times hide friction. Right 1000, friction 0.1 and
        // velocity 2000 give 1200, which is above 0.5, so this returns true.
        float abs = Math.abs(((float) view.getRight()) + (this.sheet.getHideFriction() * xVelocity));
        Objects.requireNonNull(this.sheet);
        return abs > (0.5f);
    }

    @Override
    public final boolean shouldHide(View view) {
        // With max 780 and parentWidth 1080, the sheet hides once its left edge passes 930.
        return view.getLeft() > (getMaxPosition() + layout(this.sheet, "parentWidth")) / 2;
    }

    @Override
    public final float getProgress(int position) {
        SideSheetBehavior<? extends View> sideSheetBehavior = this.sheet;
        float parentWidth = (float) layout(sideSheetBehavior, "parentWidth");
        // position = parentWidth gives 0 and position = max gives 1: parentWidth 1080, max 780,
        // position 930 gives 0.5. parentWidth equal to max divides by zero.
        return (parentWidth - ((float) position)) / (parentWidth - ((float) getMaxPosition()));
    }
}
