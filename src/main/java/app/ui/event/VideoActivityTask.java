package app.ui.event;

import android.view.View;

import com.ixtevex.android.tv.ui.activity.VideoActivity;

import app.webview.ToastUtils;

/** Kind 3 hides the danmaku that failed to load; kind 4 ends the wait shown while the user was checked. */
public final class VideoActivityTask implements Runnable {
    public final VideoActivity activity;
    public final int kind;

    public VideoActivityTask(VideoActivity activity, int kind) {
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
