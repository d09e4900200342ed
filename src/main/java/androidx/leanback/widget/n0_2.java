package androidx.leanback.widget;

import android.animation.ValueAnimator;

import com.ixtevex.android.tv.ui.activity.VideoActivity;

/** The app's animation listener (R8 name): kind 3 fades the video screen's danmaku in. */
public final class n0_2 implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public n0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ((VideoActivity) target).binding.danmaku.setAlpha((Float) animation.getAnimatedValue());
    }
}
