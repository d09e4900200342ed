package app.compat;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.lifecycle.EmptyActivityLifecycleCallbacks;

/**
 * Recreates activities on old systems through ActivityThread. From API 28 on, recreate() is used
 * and none of these are looked up.
 */
public final class RecreateHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Class<?> activityThreadClass;
    public static Field tokenField;
    public static Field activityRecordField;
    public static Method relaunchMethod;
    public static Method scheduleMethod;
    public static Method handleMethod;

    /** Only API 26 and 27 need the relaunch call. */
    public static boolean isRelaunchSupported() {
        return Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27;
    }

    /** Watches the activity being recreated. */
    public static final class Callbacks extends EmptyActivityLifecycleCallbacks {
        public Object currentlyRecreatingActivity;

        public Callbacks(Activity activity) {
            currentlyRecreatingActivity = activity;
        }
    }
}
