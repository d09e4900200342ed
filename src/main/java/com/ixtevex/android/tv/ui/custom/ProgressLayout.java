/*
 * A RelativeLayout that switches between its own content, a centred loading spinner and a centred
 * empty view. The constructor inflates the empty view, checking that it holds icon and text
 * children, and the spinner. It tags both with a marker and adds them. The addView override
 * records every other child as content, so children added from XML or later in code become
 * content. setState(1) shows content, 2 shows the spinner and 3 shows the empty view.
 */
package com.ixtevex.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.util.AppUtils;

import home.ProgressBinding;

import java.util.ArrayList;

import vip.qlys.con.R;

public class ProgressLayout extends RelativeLayout {
    /**
     * Starts at 1, the content state, so an early setState(1) returns at once and leaves the views
     * as inflated.
     */
    public int state = 1;
    /**
     * Children without the marker tag, filled by addView.
     */
    public ArrayList contentViews;
    public LinearLayout emptyLayout;
    public ProgressBar progressBar;

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentViews = new ArrayList<>();
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_empty, null, false);
        View contentView = AppUtils.findChildById(root, R.id.icon);
        // Fails at construction if the empty layout lacks the icon or text child.
        if (contentView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.icon));
        } else {
            contentView = AppUtils.findChildById(root, R.id.text);
            if (contentView == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.text));
            } else {
                this.emptyLayout = (LinearLayout) root;
                // The empty view carries the same marker tag as the spinner so addView keeps it
                // out of contentViews.
                this.emptyLayout.setTag("ProgressLayout.TAG_PROGRESS");
                this.emptyLayout.setVisibility(View.GONE);
                this.progressBar = (ProgressBar) ProgressBinding.inflate(LayoutInflater.from(getContext())).root;
                this.progressBar.setTag("ProgressLayout.TAG_PROGRESS");
                this.progressBar.setVisibility(View.GONE);
                // Both overlays share these centred params.
                LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(CENTER_IN_PARENT);
                // Both two-argument addView calls reach the overridden three-argument addView,
                // where the tag filter applies.
                this.addView(this.progressBar, layoutParams);
                this.addView(this.emptyLayout, layoutParams);
            }
        }
    }

    /**
     * @param visible true: show the content views with a fade-in
     *                false: hide the content views
     */
    private void setContentVisibility(boolean visible) {
        for (Object v : contentViews) {
            // Showing starts each view at alpha 0 and fades it to 1 over 100 ms.
            if (visible) {
                ((View) v).setAlpha(0F);
                ((View) v).setVisibility(VISIBLE);
                ((View) v).animate().alpha(1F).setDuration(100);
            } else {
                ((View) v).setVisibility(GONE);
            }
        }
    }

    public final void setState(int value) {
        // An unchanged value returns early, so repeated calls do not restart the fade.
        if (this.state == value)
            return;
        this.state = value;
        if (value == 0) {
            // throw null raises a NullPointerException; any value other than 0 to 3 only updates
            // state.
            throw null;
        }
        // e.g. setState(2) gives case 1: the spinner is shown and content and the empty view are
        // hidden.
        switch (value - 1) {
            case 0:
                this.emptyLayout.setVisibility(GONE);
                this.progressBar.setVisibility(GONE);
                this.setContentVisibility(true);
                break;
            case 1:
                this.emptyLayout.setVisibility(GONE);
                this.progressBar.setVisibility(VISIBLE);
                this.setContentVisibility(false);
                break;
            case 2:
                this.emptyLayout.setVisibility(VISIBLE);
                this.progressBar.setVisibility(GONE);
                this.setContentVisibility(false);
        }
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Untagged children, or children whose tag differs from the marker, are treated as
        // content.
        if (child.getTag() == null || !child.getTag().equals("ProgressLayout.TAG_PROGRESS")) {
            this.contentViews.add(child);
        }
    }
}
