package wallpaper;

import app.callback.RequestCallback;

/** Tells the callback that the work is done. */
public final class CallbackTask implements Runnable {
    public final RequestCallback callback;
    public final int kind;

    public CallbackTask(RequestCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onDone();
    }
}
