/*
 * Sets the danmaku view's alpha of a Video1Activity from each animation frame's value. target must
 * be that activity and the animator must produce Float values, or the casts throw; kind is stored
 * but never read.
 */
package app.animation;

import android.animation.ValueAnimator;

import com.ixtevex.android.tv.ui.activity.Video1Activity;

/** Fades the video screen's danmaku in (kind 2). */
public final class Video1DanmakuFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public Video1DanmakuFadeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ((Video1Activity) target).binding.danmaku.setAlpha((Float) animation.getAnimatedValue());
    }
}
