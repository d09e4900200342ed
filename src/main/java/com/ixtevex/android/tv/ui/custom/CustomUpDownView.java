package com.ixtevex.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

/** A value row with up and down steps: the up key raises the value, the down key lowers it. */
public class CustomUpDownView extends TextView {
    public AddListener addListener;
    public SubListener subListener;

    public CustomUpDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP && addListener != null) addListener.onAdd();
        else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && subListener != null) subListener.onSub();
        else return super.onKeyDown(keyCode, event);
        return true;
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
