package com.ixtevex.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.task.UiTaskRunnable;

/** A type label; pending while a change waits: a click is taken once in half a second (UiTaskRunnable 28 ends the wait). */
public class CustomTypeView extends TextView {
    public boolean pending;

    public CustomTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        if (pending) return false;
        pending = true;
        postDelayed(new UiTaskRunnable(this, 28), 500);
        return super.performClick();
    }
}
