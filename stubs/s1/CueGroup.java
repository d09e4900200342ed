package s1;

import java.util.List;

/** Stand-in for media3's CueGroup (not served), in the R8-named package s1: cues at a time. */
public final class CueGroup {
    public final List a;
    public final long b;

    public CueGroup(List cues, long presentationTimeUs) {
        a = cues;
        b = presentationTimeUs;
    }
}
