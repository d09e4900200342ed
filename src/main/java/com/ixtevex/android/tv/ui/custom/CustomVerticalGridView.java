/*
 * A Leanback vertical grid that hides a group of header views as the D-pad moves selection down
 * off the first row, and shows them again when the D-pad brings selection back to row 0.
 * dispatchKeyEvent records which arrow key was last pressed, and the selection listener installed
 * in initAttributes reads that to tell the direction. Back either returns the grid to the top with
 * the header shown, or is left unconsumed.
 */
package com.ixtevex.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

public class CustomVerticalGridView extends VerticalGridView {
    /**
     * Views shown and hidden together; null until setHeader is called, and showHeader and
     * hideHeader do nothing while it is null.
     */
    public List<View> header;
    /**
     * Both press flags are rewritten on every key-down and keep their value until the next one, so
     * a later selection change still sees the last arrow pressed.
     */
    public boolean pressingDown;
    public boolean pressingUp;
    /**
     * Gates Back handling in dispatchKeyEvent; the constructor sets it to true.
     */
    public boolean moveTop;

    @Override
    public final void initAttributes(Context context, AttributeSet attrs) {
        super.initAttributes(context, attrs);
        setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public final void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                // Position 1 means the header hides as soon as the selection leaves the first row
                // going down.
                if (pressingDown && position == 1) {
                    hideHeader();
                }
                if (pressingUp && position == 0) {
                    showHeader();
                }
            }
        });
    }

    public final void hideHeader() {
        if (header != null) for (View v : header) v.setVisibility(View.GONE);
    }

    public final boolean handleBackPress() {
        // Returns false so Back is not consumed when there is no header, the grid is already at
        // row 0, or the adapter is missing or empty; e.g. at row 5 with a header set, it focuses
        // the header, scrolls to 0, shows the header and returns true.
        if (header == null || getSelectedPosition() == 0 || getAdapter() == null || getAdapter().getItemCount() == 0) return false;
        for (View v : header) {
            if (v.getId() == vip.qlys.con.R.id.recycler) v.requestFocus();
        }
        scrollToPosition(0);
        showHeader();
        return true;
    }

    public final void showHeader() {
        if (header != null) for (View v : header) v.setVisibility(View.VISIBLE);
    }

    public void setHeader(View... views) {
        // With no arguments this gives an empty list rather than null, so later loops simply do
        // nothing.
        this.header = Arrays.asList(views);
    }

    public void setMoveTop(boolean moveTop) {
        this.moveTop = moveTop;
    }

    public CustomVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setMoveTop(true);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) return super.dispatchKeyEvent(event);
        // Back never reaches super: when moveTop is false or handleBackPress returns false the
        // event is reported as unhandled.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) return moveTop && handleBackPress();
        // Any key other than up or down clears both flags.
        pressingUp = event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP;
        pressingDown = event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN;
        return super.dispatchKeyEvent(event);
    }
}
