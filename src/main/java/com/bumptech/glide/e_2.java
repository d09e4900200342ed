package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

/** The app's R8-merged static helpers. */
public final class e_2 {
    /** Finds a direct or nested child of root by id, or null. */
    public static View C(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A value computed once, on first use. */
    public static kotlin.Lazy e1(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    /** Whether a swipe moves more sideways than up or down. */
    public static boolean a1(float xVelocity, float yVelocity) {
        return Math.abs(xVelocity) > Math.abs(yVelocity);
    }
}
