/*
 * Carries a stamp and a kind, and passes the stored stamp with the given event to a listener; kind
 * is not read here.
 */
package app.analytics;

/** Tells a listener of one event. */
public final class EventNotifier {
    public final PlaybackListener.EventStamp stamp;
    public final int kind;

    public EventNotifier(PlaybackListener.EventStamp stamp, int kind) {
        this.stamp = stamp;
        this.kind = kind;
    }

    public void notify(PlaybackListener listener, int event) {
        listener.onEvent(stamp, event);
    }
}
