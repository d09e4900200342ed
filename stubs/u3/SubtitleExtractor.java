package u3;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for media3's SubtitleExtractor (not served), in the R8-named package u3: its cue encoder (b), queued
 * samples (d), seek time (k), and the samples written out.
 */
public final class SubtitleExtractor {
    public final CueEncoder b = new CueEncoder();
    public final List<Sample> d = new ArrayList<>();
    public final List<Sample> written = new ArrayList<>();
    public long k = -9223372036854775807L;

    /** Writes a sample out. */
    public void a(Sample sample) {
        written.add(sample);
    }

    /** A sample: its time and encoded cues. */
    public static final class Sample {
        public final long a;
        public final byte[] b;

        public Sample(long timeUs, byte[] data) {
            a = timeUs;
            b = data;
        }
    }

    /** The cues and their duration as bytes. */
    public static final class CueEncoder {
        public byte[] encode(List cues, long durationUs) {
            return (cues + "@" + durationUs).getBytes();
        }
    }
}
