/*
 * Keeps a list of playback listeners and the last known position; currentEventStamp pairs that
 * position with SystemClock elapsed realtime, and sendEvent hands each listener to the notifier.
 * PlaybackHandler posts to the main looper, and flush drops everything pending there.
 */
package app.analytics;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/** Collects playback events and hands them to its listeners. */
public final class EventCollector {
    public final List<PlaybackListener> listeners = new ArrayList<>();
    public final PlaybackHandler playbackHandler = new PlaybackHandler();
    public long positionMs;

    public PlaybackListener.EventStamp currentEventStamp() {
        return new PlaybackListener.EventStamp(SystemClock.elapsedRealtime(), positionMs);
    }

    /**
     * stamp is not read here; listeners get the stamp the notifier was built with.
     */
    public void sendEvent(PlaybackListener.EventStamp stamp, int event, EventNotifier notifier) {
        for (PlaybackListener listener : listeners) {
            notifier.notify(listener, event);
        }
    }

    public static final class PlaybackHandler {
        public final Handler handler = new Handler(Looper.getMainLooper());

        /** Drops the messages not yet handled. */
        public void flush() {
            // A null token makes removeCallbacksAndMessages remove every callback and message of
            // this handler.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
