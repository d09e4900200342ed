package androidx.media3.common;

/** Stand-in for media3's Format (not served): the fields of a track's format that the app reads. */
public class Format {
    public String sampleMimeType;
    public long subsampleOffsetUs = Long.MAX_VALUE;
    public int cryptoType;
}
