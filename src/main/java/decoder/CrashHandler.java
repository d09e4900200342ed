package decoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;

import config.CrashConfig;

/** The crash screen's helpers: the error report, restarting and closing the app. */
public final class CrashHandler {
    /** The intent extra that carries the crash's stack trace to the error screen. */
    public static final String EXTRA_STACK_TRACE = "cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE";

    /** Told when the user closes or restarts the app from the error screen. */
    public interface EventListener {
        void onCloseAppFromErrorActivity();

        void onRestartAppFromErrorActivity();
    }

    public static String getAllErrorDetails(Context context, Intent intent) {
        return "Device: " + Build.MANUFACTURER + " " + Build.MODEL + "\nAndroid: " + Build.VERSION.RELEASE
                + " (" + Build.VERSION.SDK_INT + ")\nApp: " + context.getPackageName() + "\n\n" + intent.getStringExtra(EXTRA_STACK_TRACE);
    }

    /** Starts the app anew from its launch screen, then ends this process. */
    public static void restartApplication(Activity activity, CrashConfig config) {
        if (config.eventListener != null) {
            config.eventListener.onRestartAppFromErrorActivity();
        }
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
        killCurrentProcess();
    }

    public static void killCurrentProcess() {
        Process.killProcess(Process.myPid());
        System.exit(10);
    }
}
