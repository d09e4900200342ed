package wallpaper;

import com.bumptech.glide.f_2;

/** Tells the callback that the work is done. */
public final class CallbackTask implements Runnable {
    public final f_2 callback;
    public final int kind;

    public CallbackTask(f_2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.h();
    }
}
