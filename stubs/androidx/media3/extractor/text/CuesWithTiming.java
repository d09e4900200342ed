package androidx.media3.extractor.text;

import java.util.List;

/** Stand-in for media3's CuesWithTiming (not served): cues with their start and duration in us. */
public final class CuesWithTiming {
    public final List cues;
    public final long startTimeUs, durationUs;

    public CuesWithTiming(List cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
