package androidx.media3.exoplayer;

import java.util.ArrayList;
import java.util.List;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

/**
 * Stand-in for media3's ExoPlayerImpl (not served): the engine is not rebuilt; it holds the pending
 * operation counts, the masking position, its sources' timelines and the playback info last published.
 */
public final class ExoPlayerImpl {
    public int pendingOperationAcks;
    public int pendingDiscontinuityReason;
    public int pendingPlayWhenReadyChangeReason;
    public boolean pendingDiscontinuity;
    public int maskingWindowIndex = -1;
    public long maskingWindowPositionMs;
    public PlaybackInfo playbackInfo;
    public final List<MediaSourceHolderSnapshot> mediaSourceHolderSnapshots = new ArrayList<>();

    public ExoPlayerImpl(PlaybackInfo playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    /** A period position as a position in its window. */
    public long periodPositionUsToWindowPositionUs(Timeline timeline, MediaSource.MediaPeriodId periodId, long positionUs) {
        return positionUs + timeline.getPeriodByUid(periodId.periodUid, new Timeline.Period()).positionInWindowUs;
    }

    /** Publishes the new playback info. */
    public void updatePlaybackInfo(PlaybackInfo playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason,
            boolean positionDiscontinuity, int positionDiscontinuityReason, long discontinuityWindowStartPositionUs,
            int ignoreMediaItemTransitionReason, boolean repeatCurrentMediaItem) {
        this.playbackInfo = playbackInfo;
    }

    /** A source and its timeline. */
    public static final class MediaSourceHolderSnapshot {
        public Timeline timeline;
    }
}
