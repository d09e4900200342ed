package app.webview;

import com.ixtevex.android.tv.App;

public final class ResourceUtils {
    public static int dp(int value) {
        return Math.round(value * App.instance.getResources().getDisplayMetrics().density);
    }
}
