package com.tencent.smtt.sdk;

import android.content.Context;

/**
 * Stand-in for X5's QbSdk (not served): no X5 core is ever installed, so web views are the
 * system's.
 */
public class QbSdk {
    /** Whether the system web view is forced. */
    public static boolean sysWebViewForced;

    /** Told when the X5 core and its web view finished initialising. */
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean x5Enabled);
    }

    public static void forceSysWebView() {
        sysWebViewForced = true;
    }

    public static void unForceSysWebView() {
        sysWebViewForced = false;
    }

    /** The installed X5 core's version: 0, none. */
    public static int getTbsVersion(Context context) {
        return 0;
    }
}
