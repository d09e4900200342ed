/*
 * Checks the remote-key handling of two custom TV views built straight on the application context,
 * with no activity. The grid test gives ten blank items and a hidden header, selects item 3, and
 * expects the first Back to be handled by jumping to item 0 and showing the header. It expects a
 * second Back to be left unhandled. The pager test gives three blank pages and expects D-pad right
 * and left to move one page at a time. Right on the last page still counts as handled.
 */
package com.ixtevex.android.tv.ui.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Only ACTION_DOWN events are built: the views here are tested on key presses, never on
     * releases.
     */
    static KeyEvent down(int keyCode) {
        return new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
    }

    @Test
    public void gridBackGoesToTheTopAndShowsTheHeader() {
        CustomVerticalGridView grid = new CustomVerticalGridView(context, null);
        View header = new View(context);
        header.setVisibility(View.GONE);
        grid.setHeader(header);
        // Ten empty item views with nothing bound; only the positions matter to the selection
        // checks below.
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 10;
            }
        });
        // Starting away from the top makes the first Back observable: it must both return true and
        // move the selection from 3 to 0.
        grid.setSelectedPosition(3);
        assertTrue(grid.dispatchKeyEvent(down(KeyEvent.KEYCODE_BACK)));
        assertEquals(View.VISIBLE, header.getVisibility());
        assertEquals(0, grid.getSelectedPosition());
        // Already at item 0 with the header shown, Back is expected to return false, leaving the
        // key unhandled for whoever dispatched it.
        assertFalse(grid.dispatchKeyEvent(down(KeyEvent.KEYCODE_BACK)));
    }

    @Test
    public void pagerPagesWithLeftAndRightUpToItsEnds() {
        CustomViewPager pager = new CustomViewPager(context, null);
        // instantiateItem adds each page to the container and returns the view itself as the
        // page's key, which is why isViewFromObject compares with ==.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }
        });
        // Three pages give items 0 to 2, so two rights from item 0 reach the last page.
        assertTrue(pager.executeKeyEvent(down(KeyEvent.KEYCODE_DPAD_RIGHT)));
        assertTrue(pager.executeKeyEvent(down(KeyEvent.KEYCODE_DPAD_RIGHT)));
        assertEquals(2, pager.getCurrentItem());
        // On item 2 a further right still returns true while the page stays at 2, so the key is
        // consumed rather than passed on.
        assertTrue(pager.executeKeyEvent(down(KeyEvent.KEYCODE_DPAD_RIGHT)));
        assertEquals(2, pager.getCurrentItem());
        assertTrue(pager.executeKeyEvent(down(KeyEvent.KEYCODE_DPAD_LEFT)));
        assertEquals(1, pager.getCurrentItem());
    }
}
