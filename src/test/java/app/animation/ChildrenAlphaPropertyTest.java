/*
 * Robolectric test of ChildrenAlphaProperty on a FrameLayout with one child. It checks that the
 * value reads 1 before any set. Setting 0.25 changes the child's alpha while the group's own alpha
 * stays 1. get then gives back the value that was set.
 */
package app.animation;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChildrenAlphaPropertyTest {
    @Test
    public void fadesTheChildrenAndRemembersTheValue() {
        FrameLayout group = new FrameLayout(RuntimeEnvironment.getApplication());
        View child = new View(group.getContext());
        group.addView(child);
        // Before any set, get reports 1.
        assertEquals(1f, ChildrenAlphaProperty.INSTANCE.get(group), 0f);
        ChildrenAlphaProperty.INSTANCE.set(group, 0.25f);
        assertEquals(0.25f, child.getAlpha(), 0f);
        // The group's own alpha is left alone; only its children fade.
        assertEquals(1f, group.getAlpha(), 0f);
        assertEquals(0.25f, ChildrenAlphaProperty.INSTANCE.get(group), 0f);
    }
}
