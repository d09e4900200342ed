/*
 * Holds a FrameLayout root, its Slider and an int kind; rootView and getRoot return the same root
 * view.
 */
package app.player.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.slider.Slider;

import androidx.viewbinding.ViewBinding;

/** Binding of dialog_danmu_alpha: the FrameLayout root and its slider. */
public final class SliderBinding implements ViewBinding {
    /**
     * Stored as given; nothing in this binding reads it.
     */
    public final int kind;
    public final FrameLayout root;
    public final Slider slider;

    public SliderBinding(FrameLayout root, Slider slider, int kind) {
        this.root = root;
        this.slider = slider;
        this.kind = kind;
    }

    public View rootView() {
        return root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
