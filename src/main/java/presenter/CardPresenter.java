package presenter;

/** Shows banner cards; a click goes to the listener. */
public final class CardPresenter {
    public final Listener listener;

    public interface Listener {
        void onItemClick(bean.Card card);
    }

    public CardPresenter(Listener listener) {
        this.listener = listener;
    }
}
