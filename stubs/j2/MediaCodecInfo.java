package j2;

/** Stand-in for media3's MediaCodecInfo (not served), in the R8-named package j2: a codec and the mime types it decodes. */
public final class MediaCodecInfo {
    public final String mimeType;
    public final boolean adaptive;

    public MediaCodecInfo(String mimeType, boolean adaptive) {
        this.mimeType = mimeType;
        this.adaptive = adaptive;
    }

    /** Whether the codec decodes the format. */
    public boolean isFormatSupported(q1.Format format) {
        return mimeType.equals(format.f);
    }

    /** Whether the codec plays the format seamlessly (adaptively when asked). */
    public boolean isSeamlessAdaptationSupported(q1.Format format, boolean isNewFormatComplete) {
        return isFormatSupported(format) && (adaptive || !isNewFormatComplete);
    }
}
