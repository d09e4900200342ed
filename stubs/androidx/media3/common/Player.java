package androidx.media3.common;

import java.util.List;
import androidx.media3.exoplayer.PlaybackInfo;

/** Stand-in for media3's Player (not served): its Listener. */
public interface Player {
    interface Listener {
        void onPlaybackInfoChanged(PlaybackInfo playbackInfo);

        void onDeviceInfoChanged(DeviceInfo deviceInfo);

        void onCues(List cues);
    }
}
