package com.ixtevex.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The voice search button: it works once the microphone may be used. */
public class CustomMic extends AppCompatImageView {
    public CustomMic(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void onPermission(CustomMic mic, boolean granted) {
        mic.setEnabled(granted);
    }
}
