package decoding;

import media.Metadata;

/** Stand-in for media3's MetadataDecoder (not served): turns a sample into metadata, or null. */
public interface MetadataDecoder {
    Metadata decode(DecoderInputBuffer buffer);
}
