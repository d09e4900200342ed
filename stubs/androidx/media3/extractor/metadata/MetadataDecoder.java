package androidx.media3.extractor.metadata;

import androidx.media3.common.Metadata;
import androidx.media3.decoder.DecoderInputBuffer;

/** Stand-in for media3's MetadataDecoder (not served): turns a sample into metadata, or null. */
public interface MetadataDecoder {
    Metadata decode(DecoderInputBuffer buffer);
}
