package app.dispatch;

import player.PlaybackInfo;

/** Stand-in for media3's ExoPlayerImplInternal (not served): PositionUpdate is its PlaybackInfoUpdate. */
public final class PlayerEventSource {
    public static final class PositionUpdate {
        public PlaybackInfo playbackInfo;
        public int operationAcks;
        public boolean positionDiscontinuity;
        public int discontinuityReason;
        public boolean hasPlayWhenReadyChangeReason;
        public int playWhenReadyChangeReason;

        public PositionUpdate(PlaybackInfo playbackInfo) {
            this.playbackInfo = playbackInfo;
        }
    }
}
