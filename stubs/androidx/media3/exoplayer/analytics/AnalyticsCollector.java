package androidx.media3.exoplayer.analytics;

import java.util.List;

import androidx.media3.exoplayer.source.MediaSource;

/** Stand-in for media3's AnalyticsCollector (not served): told the queued media periods and the one being read. */
public interface AnalyticsCollector {
    void updateMediaPeriodQueueInfo(List<MediaSource.MediaPeriodId> queue, MediaSource.MediaPeriodId readingPeriodId);
}
