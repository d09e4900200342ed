package presenter;

/** Shows the values of the filter key; a click goes to the listener. */
public final class FilterPresenter {
    public final Listener listener;
    public final String key;

    public interface Listener {
    }

    public FilterPresenter(Listener listener, String key) {
        this.listener = listener;
        this.key = key;
    }
}
