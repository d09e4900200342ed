/*
 * Declares the callback told when a stream period is released.
 */
package app.stream;

public final class EventDispatcher {
    public interface Listener {
        void onRelease(StreamPeriod period);
    }
}
