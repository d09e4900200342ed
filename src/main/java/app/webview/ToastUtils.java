package app.webview;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ixtevex.android.tv.App;

/** Short messages and the loading indicator; callable from any thread (the work runs on the main one). */
public final class ToastUtils {
    public static Toast toast;
    public static Dialog loading;

    public static void show(String text) {
        App.post(() -> {
            if (toast != null) toast.cancel();
            toast = Toast.makeText(App.instance, text, Toast.LENGTH_SHORT);
            toast.show();
        });
    }

    public static void showError(String text) {
        show(text);
    }

    public static void cancel() {
        App.post(() -> {
            if (toast != null) toast.cancel();
            toast = null;
        });
    }

    public static void showLoading(Activity activity) {
        App.post(() -> {
            if (loading != null) loading.dismiss();
            loading = new Dialog(activity);
            loading.setContentView(new ProgressBar(activity));
            loading.show();
        });
    }

    public static void dismissLoading() {
        App.post(() -> {
            if (loading != null) loading.dismiss();
            loading = null;
        });
    }
}
