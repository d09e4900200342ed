package androidx.media3.exoplayer;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.common.Timeline;

/** Stand-in for media3's PlaybackInfo (not served): the timeline, the playing period and positions. */
public final class PlaybackInfo {
    public final Timeline timeline;
    public final MediaSource.MediaPeriodId periodId;
    /**
     * Final here; media3 keeps positionUs volatile and updates it in place.
     */
    public final long positionUs;
    public final long discontinuityStartPositionUs;

    public PlaybackInfo(Timeline timeline, MediaSource.MediaPeriodId periodId, long positionUs, long discontinuityStartPositionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.positionUs = positionUs;
        this.discontinuityStartPositionUs = discontinuityStartPositionUs;
    }
}
