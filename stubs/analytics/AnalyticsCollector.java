package analytics;

import java.util.List;

import source.MediaSource;

/** Stand-in for media3's AnalyticsCollector (not served): told the queued media periods and the one being read. */
public interface AnalyticsCollector {
    void updateMediaPeriodQueueInfo(List<MediaSource.MediaPeriodId> queue, MediaSource.MediaPeriodId readingPeriodId);
}
