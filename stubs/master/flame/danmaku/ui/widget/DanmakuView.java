package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for DanmakuFlameMaster's DanmakuView (not served): the view that danmaku are drawn on. */
public class DanmakuView extends View {
    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean prepared;
    /** The danmaku's clock (DanmakuFlameMaster's DanmakuTimer); its time is what is drawn. */
    public final app.danmaku.TimeTracker timer = new app.danmaku.TimeTracker();
    /** Whether the danmaku are drawn (the view itself stays as it is). */
    public boolean shown;

    /** Whether danmaku are loaded. */
    public boolean isPrepared() {
        return prepared;
    }

    /** Moves the timeline to this time. */
    public void seekTo(long ms) {
        timer.updateTime(ms);
    }

    /** Shows the danmaku. */
    public void show() {
        shown = true;
    }

    /** Hides the danmaku. */
    public void hide() {
        shown = false;
    }

    public master.flame.danmaku.danmaku.parser.BaseDanmakuParser parser;
    public master.flame.danmaku.danmaku.model.android.DanmakuContext config;

    /** Takes the danmaku of parser, shown as config says. */
    public void prepare(master.flame.danmaku.danmaku.parser.BaseDanmakuParser parser, master.flame.danmaku.danmaku.model.android.DanmakuContext config) {
        this.parser = parser;
        this.config = config;
        prepared = true;
    }

    /** Takes the danmaku of parser, shown from startTime on. */
    public void h(master.flame.danmaku.danmaku.parser.BaseDanmakuParser parser, long startTime) {
        this.parser = parser;
        prepared = true;
        seekTo(startTime);
    }

    /** Starts showing the danmaku from the beginning. */
    public void start() {
        seekTo(0);
        show();
    }
}
