package androidx.media3.common.util;

/** Stand-in for media3's ListenerSet (not served): Event is what is sent to each listener. */
public final class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }
}
