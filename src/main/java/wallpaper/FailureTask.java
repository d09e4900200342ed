/*
 * Runnable that stores a callback, an error and a kind. When run, it passes the error's message to
 * the callback's onError.
 */
package wallpaper;

import app.callback.RequestCallback;

/** Tells the callback of the failure. */
public final class FailureTask implements Runnable {
    public final RequestCallback callback;
    public final Throwable error;
    public final int kind;

    public FailureTask(RequestCallback callback, Throwable error, int kind) {
        this.callback = callback;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        // getMessage may be null for a Throwable built without a message.
        callback.onError(error.getMessage());
    }
}
