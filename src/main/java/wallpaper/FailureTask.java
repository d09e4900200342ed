package wallpaper;

import com.bumptech.glide.f_2;

/** Tells the callback of the failure. */
public final class FailureTask implements Runnable {
    public final f_2 callback;
    public final Throwable error;
    public final int kind;

    public FailureTask(f_2 callback, Throwable error, int kind) {
        this.callback = callback;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.d(error.getMessage());
    }
}
