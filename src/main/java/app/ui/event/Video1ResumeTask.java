/*
 * Calls Video1Activity.loadDanmaku with the index after position, so a position of 2 asks for 3.
 */
package app.ui.event;

import com.ixtevex.android.tv.ui.activity.Video1Activity;

public final class Video1ResumeTask implements Runnable {

    public final Object activity;
    public final Object url;
    public final int position;

    public Video1ResumeTask(Object activity, Object url, int position) {
        this.activity = activity;
        this.url = url;
        this.position = position;
    }

    @Override
    public final void run() {
        ((Video1Activity) activity).loadDanmaku((String) url, position + 1);
    }
}
