package s1;

import java.util.List;

/** Stand-in for media3's CueGroup (not served), R8-named s1.b_2: cues at a time. */
public final class b_2 {
    public final List a;
    public final long b;

    public b_2(List cues, long presentationTimeUs) {
        a = cues;
        b = presentationTimeUs;
    }
}
