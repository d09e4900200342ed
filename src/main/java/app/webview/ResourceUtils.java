package app.webview;

import com.ixtevex.android.tv.App;

public final class ResourceUtils {

    public static String getString(int resId) {
        return App.instance.getString(resId);
    }
}
