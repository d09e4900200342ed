package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for DanmakuFlameMaster's DanmakuView (not served), under its R8 member names: a view
 * that keeps the danmaku timeline and shows or hides itself; it draws no danmaku.
 */
public class DanmakuView extends View {
    public boolean prepared;
    public long time;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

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
}
