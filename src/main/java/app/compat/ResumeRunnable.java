/*
 * When run, replaces the callbacks' currentlyRecreatingActivity with the given token, which may be
 * any object, not only an activity.
 */
package app.compat;

/** Notes the token of the activity being recreated. */
public final class ResumeRunnable implements Runnable {
    public final RecreateHelper.Callbacks callbacks;
    public final Object token;

    public ResumeRunnable(RecreateHelper.Callbacks callbacks, Object token) {
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public void run() {
        callbacks.currentlyRecreatingActivity = token;
    }
}
