package app.webview;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ixtevex.android.tv.App;

public final class ResourceUtils {
    public static Animation getAnimation(int resId) {
        return AnimationUtils.loadAnimation(App.instance, resId);
    }

    public static String[] getStringArray(int resId) {
        return App.instance.getResources().getStringArray(resId);
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * App.instance.getResources().getDisplayMetrics().density);
    }
}
