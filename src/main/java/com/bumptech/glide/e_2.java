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

    /** The home UI mode: 0 big posters, 1 small posters, 2 no posters, 3 simple, 4 grid. */
    public static int a0() {
        return app.prefs2.PrefsHelper.getInt2("home_ui", 0);
    }

    public static void p1(int mode) {
        app.prefs2.PrefsHelper.put("home_ui", mode);
    }
}
