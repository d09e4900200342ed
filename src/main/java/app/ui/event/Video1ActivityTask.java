package app.ui.event;

import android.view.View;

import com.ixtevex.android.tv.ui.activity.Video1Activity;

import app.webview.ToastUtils;

/** Kind 3 hides the danmaku that failed to load; kind 5 ends the wait shown while the user was checked. */
public final class Video1ActivityTask implements Runnable {
    public final Video1Activity activity;
    public final int kind;

    public Video1ActivityTask(Video1Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            activity.binding.danmaku.setVisibility(View.GONE);
        } else {
            ToastUtils.cancel();
        }
    }
}
