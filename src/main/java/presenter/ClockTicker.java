package presenter;

/** Shows keywords; a click goes to the listener. */
public final class ClockTicker {
    public final Listener listener;

    public interface Listener {
        void onItemClick(String keyword);
    }

    public ClockTicker(Listener listener) {
        this.listener = listener;
    }
}
