package tv.danmaku.ijk.media.player.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for IjkPlayer's IjkVideoView (not served): the container the IJK player renders into. */
public class IjkVideoView extends FrameLayout {
    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** What it plays. */
    public Object source;

    public void setMediaSource(Object source) {
        this.source = source;
    }
}
