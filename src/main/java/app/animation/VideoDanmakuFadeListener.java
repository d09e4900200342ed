/*
 * Sets the danmaku view's alpha of a VideoActivity from each animation frame's value. target must
 * be that activity and the animator must produce Float values, or the casts throw; kind is stored
 * but never read.
 */
package app.animation;

import android.animation.ValueAnimator;

import com.ixtevex.android.tv.ui.activity.VideoActivity;

/** Fades the video screen's danmaku in (kind 3). */
public final class VideoDanmakuFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public VideoDanmakuFadeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ((VideoActivity) target).binding.danmaku.setAlpha((Float) animation.getAnimatedValue());
    }
}
