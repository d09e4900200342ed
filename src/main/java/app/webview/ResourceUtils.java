package app.webview;

import com.ixtevex.android.tv.App;

public final class ResourceUtils {
    public static int getScreenWidth() {
        return App.instance.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenHeight() {
        return App.instance.getResources().getDisplayMetrics().heightPixels;
    }

    public static String[] getStringArray(int id) {
        return App.instance.getResources().getStringArray(id);
    }
}
