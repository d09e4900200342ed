package androidx.media3.exoplayer.metadata;

import java.util.HashMap;
import java.util.Map;

import androidx.media3.extractor.metadata.MetadataDecoder;
import androidx.media3.common.Format;

/**
 * Stand-in for media3's MetadataDecoderFactory and its DEFAULT (not served): the engine's own decoders are not
 * rebuilt, so it serves the decoders registered by sample MIME type.
 */
public final class MetadataDecoderFactory {
    public static final MetadataDecoderFactory DEFAULT = new MetadataDecoderFactory();
    public final Map<String, MetadataDecoder> decoders = new HashMap<>();

    public boolean supportsFormat(Format format) {
        return decoders.containsKey(format.sampleMimeType);
    }

    public MetadataDecoder createDecoder(Format format) {
        MetadataDecoder decoder = decoders.get(format.sampleMimeType);
        if (decoder == null) {
            throw new IllegalArgumentException("no metadata decoder for " + format.sampleMimeType);
        }
        return decoder;
    }
}
