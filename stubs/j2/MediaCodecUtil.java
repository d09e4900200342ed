package j2;

import java.util.regex.Pattern;

/** Stand-in for media3's MediaCodecUtil (not served), in the R8-named package j2: its profile pattern (a) and its ScoreProvider. */
public final class MediaCodecUtil {
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");

    public interface ScoreProvider {
        int d(Object codecInfo);
    }
}
