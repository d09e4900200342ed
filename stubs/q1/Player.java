package q1;

/** Stand-in for media3's Player (not served), in the R8-named package q1: its PositionInfo and Listener. */
public interface Player {
    /**
     * Every method here is abstract, so an implementation must define all six, unlike media3,
     * where each Listener method has an empty default body.
     */
    interface Listener {
        /** The player failed. */
        void onPlayerError(b2.ExoPlaybackException error);

        void onMediaMetadataChanged(MediaMetadata mediaMetadata);

        void onMetadata(Metadata metadata);

        void onDeviceInfoChanged(DeviceInfo deviceInfo);

        void onVideoSizeChanged(VideoSize videoSize);

        void onCues(s1.CueGroup cueGroup);
    }

    final class PositionInfo implements Bundleable {
        public static final String j = "0", k = "1", l = "2", m = "3", n = "4", o = "5", p = "6";
        public final Object windowUid, periodUid;
        public final int mediaItemIndex, periodIndex, adGroupIndex, adIndexInAdGroup;
        public final MediaItem mediaItem;
        public final long positionMs, contentPositionMs;

        public PositionInfo(Object windowUid, int mediaItemIndex, MediaItem mediaItem, Object periodUid, int periodIndex,
                long positionMs, long contentPositionMs, int adGroupIndex, int adIndexInAdGroup) {
            this.windowUid = windowUid;
            this.mediaItemIndex = mediaItemIndex;
            this.mediaItem = mediaItem;
            this.periodUid = periodUid;
            this.periodIndex = periodIndex;
            this.positionMs = positionMs;
            this.contentPositionMs = contentPositionMs;
            this.adGroupIndex = adGroupIndex;
            this.adIndexInAdGroup = adIndexInAdGroup;
        }
    }
}
