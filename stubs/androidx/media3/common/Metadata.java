package androidx.media3.common;

/** Stand-in for media3's Metadata (not served): entries shown at one presentation time. */
public final class Metadata {
    public final long presentationTimeUs;
    public final Entry[] entries;

    public Metadata(long presentationTimeUs, Entry... entries) {
        this.presentationTimeUs = presentationTimeUs;
        this.entries = entries;
    }

    /** One entry; an entry that wraps metadata of another format gives that format and its bytes. */
    public interface Entry {
        default Format getWrappedMetadataFormat() {
            return null;
        }

        default byte[] getWrappedMetadataBytes() {
            return null;
        }
    }
}
