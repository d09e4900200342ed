package androidx.media3.exoplayer.video;

import android.view.Display;

/** Stand-in for media3's VideoFrameReleaseHelper (not served): the display's vsync timing; DisplayHelper tells of refresh-rate changes. */
public final class VideoFrameReleaseHelper {
    public long vsyncDurationNs = -9223372036854775807L;
    public long vsyncOffsetNs = -9223372036854775807L;

    public static final class DisplayHelper {
        public interface Listener {
            void updateRefreshRate(Display display);
        }
    }
}
