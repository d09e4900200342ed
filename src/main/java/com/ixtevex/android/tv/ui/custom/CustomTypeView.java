package com.ixtevex.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A type label; pending while a change waits. */
public class CustomTypeView extends TextView {
    public boolean pending;

    public CustomTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
