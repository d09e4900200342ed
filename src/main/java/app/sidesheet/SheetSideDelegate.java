package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.reflect.Field;

/** Positions, margins and swipe checks of a side sheet, for the edge it is anchored to. */
public abstract class SheetSideDelegate {
    public abstract int getMaxPosition();

    public abstract int getClosedOffset();

    public abstract int getMinPosition();

    public abstract int getInnerMargin();

    /** 0 for the right edge, 1 for the left. */
    public abstract int getSwipeDirection();

    public abstract int getParentEdge(CoordinatorLayout coordinatorLayout);

    public abstract <V extends View> int getViewEdge(V v);

    public abstract int getStartMargin(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract int getEndMargin(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract void setMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int margin);

    public abstract void updateMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int sheetLeft, int sheetRight);

    public abstract boolean isFlinging(float xVelocity, float yVelocity);

    public abstract boolean isFlingForward(float xVelocity);

    public abstract boolean settleFromDrag(View view, float xVelocity);

    public abstract boolean shouldHide(View view);

    public abstract float getProgress(int position);

    /** One of the sheet's layout values (childWidth, parentWidth, innerMargin): material 1.9.0 keeps them private. */
    public static int layout(SideSheetBehavior<? extends View> sheet, String name) {
        try {
            Field field = SideSheetBehavior.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.getInt(sheet);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
