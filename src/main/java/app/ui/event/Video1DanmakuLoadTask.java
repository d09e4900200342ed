/*
 * Runnable used in Video1Activity's danmaku loading. Kind 0 calls loadDanmaku on the activity with
 * index 0. Any other kind builds a DanmakuLoader from the URL and hands it back through App.post,
 * or posts Video1ActivityTask kind 3 if the build throws.
 */
package app.ui.event;

import android.util.Log;

import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.ui.activity.Video1Activity;

import app.danmaku.DanmakuLoader;
import home.HomeTaskRunnable;

public final class Video1DanmakuLoadTask implements Runnable {

    public final int kind;
    public final Video1Activity activity;
    public final String danmakuUrl;

    public Video1DanmakuLoadTask(Video1Activity activity, String danmakuUrl, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.danmakuUrl = danmakuUrl;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                this.activity.loadDanmaku(this.danmakuUrl, 0);
                break;
            }
            default: {
                try {
                    Log.d("DanmuDebug", "\u5f00\u59cb\u52a0\u8f7d\u5f39\u5e55\u6570\u636e");
                    // Video1DanmakuTask submits this kind through App.execute, so the loader is
                    // built on that thread and only the handoff through HomeTaskRunnable kind 21
                    // goes through App.post.
                    DanmakuLoader loader = new DanmakuLoader(this.danmakuUrl);
                    App.post(new HomeTaskRunnable(this.activity, loader, 21));
                } catch (Exception e) {
                    Log.e("Danmu", "\u5f02\u6b65\u52a0\u8f7d\u5f39\u5e55\u5931\u8d25", e);
                    // Any exception from building the loader is logged and reported to the
                    // activity instead of escaping the runnable.
                    App.post(new Video1ActivityTask(this.activity, 3));
                }
            }
        }
    }
}
