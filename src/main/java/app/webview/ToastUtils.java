package app.webview;

import android.widget.Toast;
import com.ixtevex.android.tv.App;

public final class ToastUtils {

    public static void show(int resId) {
        Toast.makeText(App.instance, resId, Toast.LENGTH_SHORT).show();
    }
}
