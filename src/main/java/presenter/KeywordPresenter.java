package presenter;

/** Shows keywords; a click goes to the listener. */
public final class KeywordPresenter {
    public final Listener listener;

    public interface Listener {
        void onItemClick(String keyword);
    }

    public KeywordPresenter(Listener listener) {
        this.listener = listener;
    }
}
