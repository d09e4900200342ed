/*
 * A ViewPager for D-pad use that moves focus inside the current page and turns the page only when
 * no view lies further in the pressed direction. On the first or last page it shakes the focused
 * view and consumes the key instead. executeKeyEvent sends left and right key-downs to arrowScroll
 * unless a TextView has focus or the current page equals noScrollItem. Every page change here is
 * made without smooth scrolling.
 */
package com.ixtevex.android.tv.ui.custom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.widget.TextView;

import app.util.ResourceUtils;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    /**
     * Scratch rect reused by getRelativeRect; each call overwrites it, so arrowScroll copies .left
     * into an int before making the next call.
     */
    public Rect tempRect;
    public Animation shakeAnimation;
    /**
     * -1 blocks no page, since page indices start at 0.
     */
    public int noScrollItem;

    /**
     * Moves focus inside the current page, or switches to the neighbouring page
     * when no further view can take focus in that direction.
     *
     * @param direction View.FOCUS_LEFT or View.FOCUS_RIGHT
     * @return true if the event was handled
     */
    @Override
    public final boolean arrowScroll(int direction) {
        boolean handled = false;
        View currentFocused = findFocus();
        // Focus on the pager itself counts as no focus, so FocusFinder searches from the pager's
        // edge.
        if (currentFocused == this) {
            currentFocused = null;
        } else if (currentFocused != null) {
            ViewParent parent;
            parent = currentFocused.getParent();
            boolean isChild = false;
            // Walks up the ancestors; a focused view outside the pager is treated as null.
            while (parent instanceof ViewGroup) {
                if (parent == this) {
                    isChild = true;
                    break;
                } else {
                    parent = parent.getParent();
                }
            }
            if (!isChild) currentFocused = null;
        }
        View nextFocused = FocusFinder.getInstance().findNextFocus(this, currentFocused, direction);
        if (nextFocused != null && nextFocused != currentFocused) {
            if (direction == View.FOCUS_LEFT) {
                int nextFocusedLeft = getRelativeRect(tempRect, nextFocused).left;
                int currFocusedLeft = getRelativeRect(tempRect, currentFocused).left;
                // A left candidate whose left edge is not to the left of the current view (e.g.
                // current 200, candidate 300) is not a real move left, so the pager goes back one
                // page instead.
                if (currentFocused != null && nextFocusedLeft >= currFocusedLeft) {
                    if (getCurrentItem() > 0) {
                        setCurrentItem(getCurrentItem() - 1, false);
                        handled = true;
                    }
                } else {
                    handled = nextFocused.requestFocus();
                }
            } else if (direction == View.FOCUS_RIGHT) {
                int nextFocusedLeft = getRelativeRect(tempRect, nextFocused).left;
                int currFocusedLeft = getRelativeRect(tempRect, currentFocused).left;
                // The same test to the right: e.g. current 400, candidate 100 turns to the next
                // page, and moveToNextItem returns false on the last page.
                if (currentFocused != null && nextFocusedLeft <= currFocusedLeft) {
                    handled = moveToNextItem();
                } else {
                    handled = nextFocused.requestFocus();
                }
            }
        } else if (direction == View.FOCUS_LEFT) {
            // FocusFinder found nothing leftward: go back a page, or on page 0 shake the focused
            // view.
            if (getCurrentItem() != 0) {
                if (getCurrentItem() > 0) {
                    setCurrentItem(getCurrentItem() - 1, false);
                    handled = true;
                }
            } else {
                if (currentFocused != null) {
                    currentFocused.clearAnimation();
                    currentFocused.startAnimation(shakeAnimation);
                }
                handled = true;// consumed without moving focus
            }
        } else if (direction == View.FOCUS_RIGHT) {
            // With a null adapter this falls through to moveToNextItem, which then returns false.
            if (getAdapter() != null && getCurrentItem() == getAdapter().getCount() - 1) {
                if (currentFocused != null) {
                    currentFocused.clearAnimation();
                    currentFocused.startAnimation(shakeAnimation);
                }
                handled = true;// consumed without moving focus
            } else {
                handled = moveToNextItem();
            }
        }
        if (handled) {
            // The focus sound plays only for handled moves, including the shake case.
            playSoundEffect(SoundEffectConstants.getContantForFocusDirection(direction));
        }
        return handled;
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        tempRect = new Rect();
        // Loaded once and reused by both edge cases.
        shakeAnimation = ResourceUtils.getAnimation(vip.qlys.con.R.anim.shake);
        noScrollItem = -1;
    }

    /**
     * Only .left is read by callers; it adds each ancestor's offset up to, but not including, the
     * pager. A null view gives an all-zero rect.
     */
    private Rect getRelativeRect(Rect inRect, View v) {
        // Callers here always pass tempRect.
        if (inRect == null) {
            inRect = new Rect();
        }
        if (v == null) {
            inRect.set(0, 0, 0, 0);
            return inRect;
        } else {
            inRect.left = v.getLeft();
            inRect.right = v.getRight();
            inRect.top = v.getTop();
            inRect.bottom = v.getBottom();
        }
        ViewParent parent = v.getParent();
        while (parent instanceof ViewGroup && parent != this) {
            ViewGroup p = (ViewGroup) parent;
            inRect.left += p.getLeft();
            inRect.right += p.getRight();
            inRect.top += p.getTop();
            inRect.bottom += p.getBottom();
            parent = parent.getParent();
        }

        return inRect;
    }

    private boolean moveToNextItem() {
        // False when the adapter is null or the pager is already on the last page.
        if (getAdapter() != null && getCurrentItem() < getAdapter().getCount() - 1) {
            setCurrentItem(this.getCurrentItem() + 1, false);
            return true;
        }
        return false;
    }

    /**
     * Handles left and right D-pad key presses.
     *
     * @param event the key event
     */
    @Override
    public final boolean executeKeyEvent(KeyEvent event) {
        View currentFocus = findFocus();
        // Buttons count too, since they are TextView subclasses; the pager then leaves the arrow
        // keys unconsumed.
        if (currentFocus instanceof TextView) {
            return false;
        }
        if (getCurrentItem() == noScrollItem){
            return false;
        }
        // Key-up events and other keys return false.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                return arrowScroll(View.FOCUS_LEFT);
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                return arrowScroll(View.FOCUS_RIGHT);
            }
        }
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Routes the one-argument form to the non-smooth form as well.
        setCurrentItem(item, false);
    }

    public void setNoScrollItem(int noScrollItem) {
        // Pass -1 to allow key paging on every page again.
        this.noScrollItem = noScrollItem;
    }
}
