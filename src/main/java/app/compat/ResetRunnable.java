/*
 * When run, unregisters the given lifecycle callbacks from the application, so they stop receiving
 * activity events; it can be posted to run later.
 */
package app.compat;

import android.app.Application;

/** Stops watching once the recreation is done. */
public final class ResetRunnable implements Runnable {
    public final Application application;
    public final RecreateHelper.Callbacks callbacks;

    public ResetRunnable(Application application, RecreateHelper.Callbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
