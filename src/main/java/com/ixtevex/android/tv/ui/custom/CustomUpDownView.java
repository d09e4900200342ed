package com.ixtevex.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text button of the player's control bar whose value goes up and down. */
public class CustomUpDownView extends TextView {
    public CustomUpDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
