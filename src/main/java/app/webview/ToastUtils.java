package app.webview;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.ixtevex.android.tv.App;

public final class ToastUtils {
    /** The loading dialog that progress shows, until cancel. */
    public static Dialog loading;

    public static void show(String text) {
        Toast.makeText(App.instance, text, Toast.LENGTH_SHORT).show();
    }

    public static void progress(Activity activity) {
        cancel();
        loading = ProgressDialog.show(activity, null, null, true);
    }

    public static void cancel() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }
}
