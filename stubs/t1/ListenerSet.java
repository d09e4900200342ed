package t1;

/** Stand-in for media3's ListenerSet (not served), in the R8-named package t1: its Event. */
public final class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }
}
