package t1;

/** Stand-in for media3's NetworkTypeObserver (not served), in the R8-named package t1: the network type (c) and its Listener. */
public class NetworkTypeObserver {
    public int networkType;

    public int c() {
        return networkType;
    }

    public interface Listener {
        void a(int networkType);
    }
}
