package q1;

/** Stand-in for media3's Timeline (not served), in the R8-named package q1: its Window. */
public abstract class Timeline {
    public static final class Window implements Bundleable {
        public static final Object s = new Object();
        public static final String J = "1", K = "2", L = "3", M = "4", N = "5", O = "6", P = "7", Q = "8", R = "9",
                S = "a", T = "b", U = "c", V = "d";
        public Object uid, manifest;
        public MediaItem mediaItem;
        public MediaItem.LiveConfiguration liveConfiguration;
        public long presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, defaultPositionUs,
                durationUs, positionInFirstPeriodUs;
        public boolean isSeekable, isDynamic, l;
        public int firstPeriodIndex, lastPeriodIndex;

        /** Sets every value of the window; l (placeholder) goes back to false. */
        public Window d(Object uid, MediaItem mediaItem, Object manifest, long presentationStartTimeMs, long windowStartTimeMs,
                long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, MediaItem.LiveConfiguration liveConfiguration,
                long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex,
                long positionInFirstPeriodUs) {
            this.uid = uid;
            // A null mediaItem stays null in this stub, unlike media3's set(), which stores a
            // placeholder item instead.
            this.mediaItem = mediaItem;
            this.manifest = manifest;
            this.presentationStartTimeMs = presentationStartTimeMs;
            this.windowStartTimeMs = windowStartTimeMs;
            this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
            this.isSeekable = isSeekable;
            this.isDynamic = isDynamic;
            // Nothing here marks the window live, unlike media3's set(), which sets isLive to
            // whether liveConfiguration is non-null.
            this.liveConfiguration = liveConfiguration;
            this.defaultPositionUs = defaultPositionUs;
            this.durationUs = durationUs;
            this.firstPeriodIndex = firstPeriodIndex;
            this.lastPeriodIndex = lastPeriodIndex;
            this.positionInFirstPeriodUs = positionInFirstPeriodUs;
            this.l = false;
            return this;
        }
    }
}
