/*
 * Adds nothing to FrameLayout; its one constructor takes layout attributes so it can be inflated
 * from XML.
 */
package com.ixtevex.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The player's seek bar container. */
public class CustomSeekView extends FrameLayout {
    public CustomSeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
