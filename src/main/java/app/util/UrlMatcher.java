package app.util;

import java.util.regex.Pattern;

/** Tells links that stand for more than one video: magnet, thunder and ed2k links, torrent files. */
public final class UrlMatcher {
    public static final Pattern urlPattern = Pattern.compile("^(magnet|thunder|ed2k):", Pattern.CASE_INSENSITIVE);

    /** Whether the text is a web link to a torrent file. */
    public static boolean isTorrentUrl(String text) {
        return text.startsWith("http") && text.toLowerCase().contains(".torrent");
    }
}
