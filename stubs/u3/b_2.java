package u3;

import java.util.List;

/** Stand-in for media3's CuesWithTiming (not served), R8-named u3.b_2: cues (a), start (b) and duration (c) in us. */
public final class b_2 {
    public final List a;
    public final long b, c;

    public b_2(List cues, long startTimeUs, long durationUs) {
        a = cues;
        b = startTimeUs;
        c = durationUs;
    }
}
