package androidx.media3.extractor.text;

/**
 * Stand-in for media3's SubtitleOutputBuffer (not served): a decoded subtitle (c) with its time (b) and
 * flags (a); release() hands it back to its decoder.
 */
public abstract class SubtitleOutputBuffer extends androidx.media3.decoder.DecoderOutputBuffer {
    public Subtitle c;
    public long subsampleOffsetUs;

    public void addFlag(int flag) {
        a |= flag;
    }

    /** An offset of Long.MAX_VALUE means the subtitle's times count from timeUs. */
    public void setContent(long timeUs, Subtitle subtitle, long subsampleOffsetUs) {
        b = timeUs;
        c = subtitle;
        this.subsampleOffsetUs = subsampleOffsetUs == Long.MAX_VALUE ? timeUs : subsampleOffsetUs;
    }

    public abstract void release();
}
