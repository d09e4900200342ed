package q1;

/** Stand-in for media3's MimeTypes (not served), in the R8-named package q1. */
public final class MimeTypes {
    /** The track type of a MIME type: 2 video, 1 audio, 3 text, -1 unknown. */
    public static int getTrackType(String mimeType) {
        if (mimeType == null) return -1;
        if (mimeType.startsWith("video/")) return 2;
        if (mimeType.startsWith("audio/")) return 1;
        return mimeType.startsWith("text/") || mimeType.startsWith("application/x-subrip") ? 3 : -1;
    }

    /** The video MIME type of the first video codec in a codecs list, or null. */
    public static String getVideoMediaMimeType(String codecs) {
        return find(codecs, "video/", "avc1", "avc", "hvc1", "hevc", "hev1", "hevc", "vp09", "x-vnd.on2.vp9", "av01", "av01");
    }

    /** The audio MIME type of the first audio codec in a codecs list, or null. */
    public static String getAudioMediaMimeType(String codecs) {
        return find(codecs, "audio/", "mp4a", "mp4a-latm", "ac-3", "ac3", "ec-3", "eac3", "opus", "opus", "flac", "flac");
    }

    private static String find(String codecs, String prefix, String... pairs) {
        if (codecs == null) return null;
        for (String codec : codecs.split(",")) {
            for (int k = 0; k < pairs.length; k += 2) {
                if (codec.trim().startsWith(pairs[k])) return prefix + pairs[k + 1];
            }
        }
        return null;
    }
}
