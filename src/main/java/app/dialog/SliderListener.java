package app.dialog;

import com.google.android.material.slider.Slider;

public final class SliderListener implements Slider.OnChangeListener {
    public final /* synthetic */ AlphaDialog owner;

    public /* synthetic */ SliderListener(AlphaDialog obj) {
        this.owner = obj;
    }

    public final void applyAlpha(float value) {
        // The cast truncates the slider value, e.g. 37.9 becomes an alpha of 37.
        this.owner.host.setDanmuAlpha((int) value);
    }

    @Override // com.google.android.material.slider.Slider.OnChangeListener
    public final /* synthetic */ void onValueChange(Slider slider, float value, boolean fromUser) {
        applyAlpha(value);
    }
}
