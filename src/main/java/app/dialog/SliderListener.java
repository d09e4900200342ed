/*
 * Passes each slider value change to the dialog's host as an integer opacity.
 */
package app.dialog;

import com.google.android.material.slider.Slider;

public final class SliderListener implements Slider.OnChangeListener {
    public final AlphaDialog owner;

    public SliderListener(AlphaDialog owner) {
        this.owner = owner;
    }

    public final void applyAlpha(float value) {
        // The cast truncates toward zero, so 42.7 becomes 42.
        this.owner.host.setDanmuAlpha((int) value);
    }

    @Override // com.google.android.material.slider.Slider.OnChangeListener
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        applyAlpha(value);
    }
}
