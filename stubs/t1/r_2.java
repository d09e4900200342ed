package t1;

/** Stand-in for media3's NetworkTypeObserver (not served), R8-named t1.r_2: the network type (c) and its listener (b_2). */
public class r_2 {
    public int networkType;

    public int c() {
        return networkType;
    }

    public interface b_2 {
        void a(int networkType);
    }
}
