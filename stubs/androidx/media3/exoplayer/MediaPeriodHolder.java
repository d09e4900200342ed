package androidx.media3.exoplayer;

/**
 * Stand-in for media3's MediaPeriodHolder (not served; the engine is not rebuilt): one queued media
 * period with its info, renderer offset and link to the next holder.
 */
public class MediaPeriodHolder {
    public final Object uid;
    public final MediaPeriod mediaPeriod;
    public MediaPeriodInfo info;
    public MediaPeriodHolder next;
    public long rendererPositionOffsetUs;
    public boolean prepared;
    public boolean released;
    /** Track selections are on only for the loading holder, the one with no next. */
    public boolean tracksEnabled = true;
    /** Where the period is cut off (its info's end), taken over when the duration changes. */
    public long clippedEndUs;

    public MediaPeriodHolder(MediaPeriodInfo info, long rendererPositionOffsetUs, MediaPeriod mediaPeriod) {
        this.info = info;
        this.uid = info.id.periodUid;
        this.rendererPositionOffsetUs = rendererPositionOffsetUs;
        this.mediaPeriod = mediaPeriod;
        this.clippedEndUs = info.endPositionUs;
    }

    public void release() {
        released = true;
        prepared = false;
    }

    public void onDurationChanged() {
        clippedEndUs = info.endPositionUs;
    }

    public boolean isLoadingPossible() {
        return next == null;
    }

    public void beforeNextCleared() {
        tracksEnabled = next == null;
    }

    public void afterNextCleared() {
        tracksEnabled = next == null;
    }

    /** Stand-in for media3's MediaPeriod: the loading part of a period. */
    public interface MediaPeriod {
        void reevaluateBuffer(long positionUs);
    }
}
