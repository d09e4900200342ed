package player;

import java.util.List;
import java.util.Map;

/** Builds the Exo player's media source for a url with its headers. */
public final class ExoSources {
    public static p2.MediaSource create(Map<String, String> headers, String url, Object subtitle, List<?> subtitles, Object drm, String format, int player) {
        return new p2.MediaSource(url, headers);
    }
}
