package app.webview;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ixtevex.android.tv.App;

public final class ResourceUtils {
    public static int dp(int value) {
        return Math.round(value * App.instance.getResources().getDisplayMetrics().density);
    }

    public static Animation getAnimation(int resId) {
        return AnimationUtils.loadAnimation(App.instance, resId);
    }
}
