/*
 * Entry point for VideoActivity danmaku work: kind 0 calls loadDanmaku with index 0, and any other
 * kind submits VideoDanmakuLoadTask kind 1 through App.execute.
 */
package app.ui.event;

import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.ui.activity.VideoActivity;

public final class VideoDanmakuTask implements Runnable {

    public final int kind;
    public final VideoActivity activity;
    public final String danmakuUrl;

    public VideoDanmakuTask(VideoActivity activity, String danmakuUrl, int kind) {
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
                // Kind 1 of the load task is the branch that builds the loader and reports back
                // through App.post.
                App.execute(new VideoDanmakuLoadTask(this.activity, this.danmakuUrl, 1));
            }
        }
    }
}
