/*
 * Receives numbered playback events, each stamped with SystemClock elapsed realtime and a playback
 * position.
 */
package app.analytics;

public interface PlaybackListener {
    /** When an event happened, in playback time. */
    final class EventStamp {
        public final long realtimeMs;
        public final long positionMs;

        public EventStamp(long realtimeMs, long positionMs) {
            this.realtimeMs = realtimeMs;
            this.positionMs = positionMs;
        }
    }

    void onEvent(EventStamp stamp, int event);
}
