/*
 * Application that stores itself in the static instance when created, sends uncaught exceptions to
 * CrashActivity, and tracks the foreground activity through lifecycle callbacks. Its static
 * helpers send work either to the main thread's Handler (post, or post with a delay) or to one
 * shared cached thread pool (execute). Background work can therefore hand its result back to the
 * UI through post.
 */
package com.ixtevex.android.tv;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.lifecycle.EmptyActivityLifecycleCallbacks;
import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;
import com.ixtevex.android.tv.ui.activity.CrashActivity;

public class App extends Application {
    public static App instance;
    /**
     * The Handler is bound to the main looper, so anything passed to post runs on the UI thread,
     * whichever thread calls it.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    public final Gson gson = new Gson();
    /** The activity in the foreground, or null. */
    public Activity current;

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    public static void post(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // an uncaught exception opens the crash screen with the error
        CaocConfig.Builder.create().errorActivity(CrashActivity.class).apply();
        CustomActivityOnCrash.install(this);
        registerActivityLifecycleCallbacks(new EmptyActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                super.onActivityResumed(activity);
                current = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                super.onActivityPaused(activity);
                // This clears the field only when the paused activity is the one recorded, so a
                // pause arriving after another activity has resumed does not wipe the newer one.
                if (current == activity) {
                    current = null;
                }
            }
        });
    }
}
