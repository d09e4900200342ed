package androidx.media3.exoplayer;

import androidx.media3.common.Timeline;

/** Stand-in for media3's PlaylistTimeline (not served): a timeline made of its sources' timelines. */
public final class PlaylistTimeline extends Timeline {
    public final Timeline[] timelines;

    public PlaylistTimeline(Timeline[] timelines, Window[] windows, Period... periods) {
        super(windows, periods);
        this.timelines = timelines;
    }
}
