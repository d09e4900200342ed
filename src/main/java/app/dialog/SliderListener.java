package app.dialog;

import com.google.android.material.slider.Slider;

public final class SliderListener implements Slider.a_2 {
    public final /* synthetic */ AlphaDialog owner;

    public /* synthetic */ SliderListener(AlphaDialog obj) {
        this.owner = obj;
    }

    @Override // com.google.android.material.slider.Slider.a_2
    public final void a(float f10) {
        // The cast truncates the slider value, e.g. 37.9 becomes an alpha of 37.
        this.owner.host.setDanmuAlpha((int) f10);
    }

    @Override // com.google.android.material.slider.Slider.a_2
    public final /* synthetic */ void b(Object obj, float f10, boolean z10) {
        okio.a_2.a(this, obj, f10, z10);
    }
}
