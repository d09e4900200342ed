package androidx.media3.exoplayer;

import androidx.media3.exoplayer.source.MediaSource;

/** Stand-in for media3's MediaPeriodInfo (not served): where a queued media period starts and ends. */
public final class MediaPeriodInfo {
    public final MediaSource.MediaPeriodId id;
    public final long startPositionUs;
    public final long requestedContentPositionUs;
    public final long endPositionUs;
    public final long durationUs;
    public final boolean isFollowedByTransitionToSameStream;
    public final boolean isLastInPeriod;
    public final boolean isLastInWindow;
    public final boolean isLastInTimeline;

    public MediaPeriodInfo(MediaSource.MediaPeriodId id, long startPositionUs, long requestedContentPositionUs,
            long endPositionUs, long durationUs, boolean isFollowedByTransitionToSameStream, boolean isLastInPeriod,
            boolean isLastInWindow, boolean isLastInTimeline) {
        this.id = id;
        this.startPositionUs = startPositionUs;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.endPositionUs = endPositionUs;
        this.durationUs = durationUs;
        this.isFollowedByTransitionToSameStream = isFollowedByTransitionToSameStream;
        this.isLastInPeriod = isLastInPeriod;
        this.isLastInWindow = isLastInWindow;
        this.isLastInTimeline = isLastInTimeline;
    }

    public MediaPeriodInfo copyWithRequestedContentPositionUs(long requestedContentPositionUs) {
        return requestedContentPositionUs == this.requestedContentPositionUs ? this
                : new MediaPeriodInfo(id, startPositionUs, requestedContentPositionUs, endPositionUs, durationUs,
                        isFollowedByTransitionToSameStream, isLastInPeriod, isLastInWindow, isLastInTimeline);
    }
}
