package app.dispatch;

import player.TimelineSnapshot;

/** Stand-in for media3's PlaylistTimeline (not served): a timeline made of its sources' timelines. */
public final class ArrayTimeline extends TimelineSnapshot {
    public final TimelineSnapshot[] timelines;

    public ArrayTimeline(TimelineSnapshot[] timelines, Window[] windows, Period... periods) {
        super(windows, periods);
        this.timelines = timelines;
    }
}
