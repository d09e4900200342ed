package androidx.media3.extractor.text;

import androidx.media3.decoder.DecoderInputBuffer;

/** Stand-in for media3's SubtitleInputBuffer (not served): a subtitle sample's flags, time and bytes. */
public class SubtitleInputBuffer extends DecoderInputBuffer {
    public boolean hasFlag(int flag) {
        return isFlagSet(flag);
    }

    /** Flag 0x80000000 marks a sample that is decoded but not shown. */
    public boolean isDecodeOnly() {
        return isFlagSet(0x80000000);
    }
}
