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
    public long time;

    /** Whether danmaku are loaded. */
    public boolean d() {
        return prepared;
    }

    /** Moves the timeline to this time. */
    public void l(long ms) {
        time = ms;
    }

    /** Shows the danmaku. */
    public void k() {
        setVisibility(VISIBLE);
    }

    /** Hides the danmaku. */
    public void c() {
        setVisibility(GONE);
    }

    public loader.BaseDanmakuLoader parser;
    public master.flame.danmaku.danmaku.model.android.DanmakuContext config;

    /** Takes the danmaku of parser, shown as config says. */
    public void prepare(loader.BaseDanmakuLoader parser, master.flame.danmaku.danmaku.model.android.DanmakuContext config) {
        this.parser = parser;
        this.config = config;
        prepared = true;
    }

    /** Starts showing the danmaku from the beginning. */
    public void start() {
        l(0);
        k();
    }
}
