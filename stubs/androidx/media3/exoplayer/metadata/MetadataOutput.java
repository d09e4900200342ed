package androidx.media3.exoplayer.metadata;

import androidx.media3.common.Metadata;

/** Stand-in for media3's MetadataOutput (not served): receives metadata at its time. */
public interface MetadataOutput {
    void onMetadata(Metadata metadata);
}
