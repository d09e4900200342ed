package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.ixtevex.android.tv.App;

/** Short messages and the loading dialog; callable from any thread (the work runs on the main one). */
public final class ToastUtils {
    /** The loading dialog that progress shows, until cancel. */
    public static Dialog loading;

    public static void show(String text) {
        App.post(() -> Toast.makeText(App.instance, text, Toast.LENGTH_SHORT).show());
    }

    public static void showError(String text) {
        show(text);
    }

    public static void progress(Activity activity) {
        App.post(() -> {
            if (loading != null) loading.dismiss();
            loading = ProgressDialog.show(activity, null, null, true);
        });
    }

    public static void cancel() {
        App.post(() -> {
            if (loading != null) {
                loading.dismiss();
                loading = null;
            }
        });
    }

    public static void show(int resId) {
        show(App.instance.getString(resId));
    }

    /** Tells of a failure by its code. */
    public static void showCode(int code) {
        show(App.instance.getString(vip.qlys.con.R.string.error_code, code));
    }

    /** The message of the string resource with the error's message. */
    public static String format(int res, Throwable error) {
        return App.instance.getString(res, error.getMessage());
    }
}
