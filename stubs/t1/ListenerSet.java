package t1;

/** Stand-in for media3's ListenerSet (not served), in the R8-named package t1: a_2 is its Event. */
public final class ListenerSet {
    public interface a_2 {
        void invoke(Object listener);
    }
}
