package presenter;

/** Shows the values of one filter (key); clicks go to the listener. */
public final class FilterPresenter {
    public final String key;
    public final Listener listener;

    public interface Listener {
    }

    public FilterPresenter(String key, Listener listener) {
        this.key = key;
        this.listener = listener;
    }
}
