/*
 * Gives a SideSheetBehavior the geometry for a sheet anchored to the left edge. Sizes are read
 * from the sheet through layout under the names "childWidth", "innerMargin" and "parentWidth". The
 * open position is the inner margin, floored at 0, and the closed offset is minus the child width.
 * The fling, settle and hide tests and the progress value are all measured from those positions,
 * so changing one position shifts the others that use it.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.Objects;

public final class LeftSideDelegate extends SheetSideDelegate {
    public final SideSheetBehavior<? extends View> sheet;

    public LeftSideDelegate(SideSheetBehavior<? extends View> sideSheetBehavior) {
        this.sheet = sideSheetBehavior;
    }

    @Override
    public final int getMaxPosition() {
        SideSheetBehavior<? extends View> sideSheetBehavior = this.sheet;
        // innerMargin 16 gives 16, and a negative margin gives 0.
        return Math.max(0, layout(sideSheetBehavior, "innerMargin"));
    }

    @Override
    public final int getClosedOffset() {
        // With childWidth 300 the closed left edge sits at -300, which puts the sheet just past
        // the parent's left side.
        return -layout(this.sheet, "childWidth");
    }

    @Override
    public final int getMinPosition() {
        // childWidth 300 and innerMargin 16 give -316.
        return -layout(this.sheet, "childWidth") - layout(this.sheet, "innerMargin");
    }

    @Override
    public final int getInnerMargin() {
        return layout(this.sheet, "innerMargin");
    }

    @Override
    public final int getSwipeDirection() {
        return 1;
    }

    @Override
    public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getLeft();
    }

    @Override
    public final <V extends View> int getViewEdge(V v) {
        // The sheet's edge is its right side pushed out by the inner margin, so right 300 and
        // margin 16 give 316.
        return v.getRight() + layout(this.sheet, "innerMargin");
    }

    @Override
    public final int getStartMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.leftMargin;
    }

    @Override
    public final int getEndMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        // Both the start and end margins read leftMargin.
        return marginLayoutParams.leftMargin;
    }

    @Override
    public final void setMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int margin) {
        marginLayoutParams.leftMargin = margin;
    }

    @Override
    public final void updateMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int sheetLeft, int sheetRight) {
        // The margin is only set while sheetLeft is at most the parent width.
        if (sheetLeft <= layout(this.sheet, "parentWidth")) {
            // The sheet's right coordinate is what goes into leftMargin.
            marginLayoutParams.leftMargin = sheetRight;
        }
    }

    @Override
    public final boolean isFlinging(float xVelocity, float yVelocity) {
        // A fling needs isHorizontalSwipe to accept the velocities and a horizontal speed above
        // 500 in either direction.
        return app.util.AppUtils.isHorizontalSwipe(xVelocity, yVelocity) && Math.abs(xVelocity) > 500;
    }

    @Override
    public final boolean isFlingForward(float xVelocity) {
        // Moving right, which is a positive velocity, counts as forward for a left sheet.
        return xVelocity > 0.0f;
    }

    @Override
    public final boolean settleFromDrag(View view, float xVelocity) {
        // Projects the left edge by velocity times hide friction. Left -100, friction 0.1 and
        // velocity -2000 give |-300| = 300, which is above 0.5, so this returns true.
        float abs = Math.abs(((float) view.getLeft()) + (this.sheet.getHideFriction() * xVelocity));
        Objects.requireNonNull(this.sheet);
        return abs > (0.5f);
    }

    @Override
    public final boolean shouldHide(View view) {
        // With max 16 and min -316 the half span is 166, so the sheet hides once its right edge is
        // below 166.
        return view.getRight() < (getMaxPosition() - getMinPosition()) / 2;
    }

    @Override
    public final float getProgress(int position) {
        float minPosition = getMinPosition();
        // Maps min to 0 and max to 1: min -300, max 0, position -150 gives 0.5. Equal min and max divide
        // by zero.
        return (((float) position) - minPosition) / (((float) getMaxPosition()) - minPosition);
    }
}
