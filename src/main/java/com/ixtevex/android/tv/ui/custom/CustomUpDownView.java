package com.ixtevex.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A value row with up and down steps. */
public class CustomUpDownView extends FrameLayout {
    public CustomUpDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told when the value is raised. */
    public interface AddListener {
        void onAdd();
    }

    /** Told when the value is lowered. */
    public interface SubListener {
        void onSub();
    }
}
