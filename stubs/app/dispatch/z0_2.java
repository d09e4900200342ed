package app.dispatch;

/** Stand-in for media3's MediaSourceList (not served), R8-named z0_2: its event listener (h) and forwarding listener (a_2). */
public class z0_2 {
    public Listener h;

    public interface Listener {
        void Q(int windowIndex, p2.w_2.b_2 mediaPeriodId);
    }

    public static class a_2 {
        public z0_2 this$0;
    }
}
