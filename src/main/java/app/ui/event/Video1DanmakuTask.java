/*
 * Two-way danmaku step for Video1Activity. Kind 0 prepares the danmaku view directly with a new
 * DanmakuLoader and the activity's danmakuContext, and any other kind passes loading to
 * Video1DanmakuLoadTask kind 1 through App.execute.
 */
package app.ui.event;

import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.ui.activity.Video1Activity;

import app.danmaku.DanmakuLoader;

public final class Video1DanmakuTask implements Runnable {

    public final int kind;
    public final Video1Activity activity;
    public final String danmakuUrl;

    public Video1DanmakuTask(Video1Activity activity, String danmakuUrl, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.danmakuUrl = danmakuUrl;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Here the loader is built on whichever thread runs this task, with no try/catch
                // around it.
                this.activity.binding.danmaku.prepare(new DanmakuLoader(this.danmakuUrl), this.activity.danmakuContext);
                break;
            }
            default: {
                App.execute(new Video1DanmakuLoadTask(this.activity, this.danmakuUrl, 1));
            }
        }
    }
}
