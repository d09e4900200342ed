package u3;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for media3's SubtitleExtractor (not served), in the R8-named package u3: its cue encoder (b), queued
 * samples (d), seek time (k), and the samples written out.
 */
public final class SubtitleExtractor {
    public final Encoder b = new Encoder();
    public final List<a_2> d = new ArrayList<>();
    public final List<a_2> written = new ArrayList<>();
    public long k = -9223372036854775807L;

    /** Writes a sample out. */
    public void a(a_2 sample) {
        written.add(sample);
    }

    /** A sample: its time and encoded cues. */
    public static final class a_2 {
        public final long a;
        public final byte[] b;

        public a_2(long timeUs, byte[] data) {
            a = timeUs;
            b = data;
        }
    }

    /** Media3's CueEncoder: the cues and their duration as bytes. */
    public static final class Encoder {
        public byte[] C0(List cues, long durationUs) {
            return (cues + "@" + durationUs).getBytes();
        }
    }
}
