package presenter;

/** Shows words; a click hands the word to the listener. */
public final class ClockTicker {
    public final Listener listener;

    public interface Listener {
        void onItemClick(String text);
    }

    public ClockTicker(Listener listener) {
        this.listener = listener;
    }
}
