package androidx.leanback.widget;

import android.animation.ValueAnimator;

import com.ixtevex.android.tv.ui.activity.Video1Activity;

/** The app's animation listeners (R8-merged, placed in leanback's package): 2 fades the video screen's danmaku in. */
public final class m0_2 implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public m0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ((Video1Activity) target).binding.danmaku.setAlpha((Float) animation.getAnimatedValue());
    }
}
