/*
 * Danmaku loading step for VideoActivity. Kind 0 prepares the danmaku view with a new
 * DanmakuLoader and the activity's danmakuContext. Other kinds build the loader, record the URL in
 * danmakuSource and post DispatchRunnable kind 25 through App.post. If the build throws,
 * VideoActivityTask kind 3 is posted instead.
 */
package app.ui.event;

import android.util.Log;

import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.ui.activity.VideoActivity;

import app.danmaku.DanmakuLoader;
import app.dispatch.DispatchRunnable;

public final class VideoDanmakuLoadTask implements Runnable {

    public final int kind;
    public final VideoActivity activity;
    public final String danmakuUrl;

    public VideoDanmakuLoadTask(VideoActivity activity, String danmakuUrl, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.danmakuUrl = danmakuUrl;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                this.activity.binding.danmaku.prepare(new DanmakuLoader(this.danmakuUrl), this.activity.danmakuContext);
                break;
            }
            default: {
                try {
                    Log.d("DanmuDebug", "\u5f00\u59cb\u52a0\u8f7d\u5f39\u5e55\u6570\u636e");
                    DanmakuLoader loader = new DanmakuLoader(this.danmakuUrl);
                    // danmakuSource is set only after the loader is built, so a failed build
                    // leaves the previous source in place.
                    this.activity.danmakuSource = this.danmakuUrl;
                    App.post(new DispatchRunnable(this.activity, loader, 25));
                } catch (Exception e) {
                    Log.e("Danmu", "\u5f02\u6b65\u52a0\u8f7d\u5f39\u5e55\u5931\u8d25", e);
                    App.post(new VideoActivityTask(this.activity, 3));
                }
            }
        }
    }
}
