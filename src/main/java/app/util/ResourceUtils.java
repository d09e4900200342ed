/*
 * Reads display metrics, strings, string arrays and animations through App.instance, so every call
 * needs that instance to be set first.
 */
package app.util;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ixtevex.android.tv.App;

public final class ResourceUtils {
    public static int dp(int value) {
        // Scales density-independent pixels to pixels and rounds, so 10 dp at density 1.5 gives
        // 15.
        return Math.round(value * App.instance.getResources().getDisplayMetrics().density);
    }

    public static Animation getAnimation(int resId) {
        return AnimationUtils.loadAnimation(App.instance, resId);
    }

    public static int getScreenWidth() {
        return App.instance.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenHeight() {
        return App.instance.getResources().getDisplayMetrics().heightPixels;
    }

    public static String[] getStringArray(int id) {
        return App.instance.getResources().getStringArray(id);
    }

    public static String getString(int resId) {
        return App.instance.getString(resId);
    }

    public static android.util.DisplayMetrics getDisplayMetrics() {
        return App.instance.getResources().getDisplayMetrics();
    }
}
