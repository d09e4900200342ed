package u3;

import java.util.List;

/** Stand-in for media3's CuesWithTiming (not served), in the R8-named package u3: cues (a), start (b) and duration (c) in us. */
public final class CuesWithTiming {
    public final List a;
    public final long b, c;

    public CuesWithTiming(List cues, long startTimeUs, long durationUs) {
        a = cues;
        b = startTimeUs;
        c = durationUs;
    }
}
