package com.github.catvod.crawler;

import android.util.Log;

/** The spiders' debug log. */
public final class SpiderDebug {
    public static void log(String message) {
        Log.d("SpiderDebug", message);
    }
}
