package presenter;

import bean.Card;

/** Shows cards; a click hands the card to the listener. */
public final class CardPresenter {
    public final Listener listener;

    public interface Listener {
        void onItemClick(Card card);
    }

    public CardPresenter(Listener listener) {
        this.listener = listener;
    }
}
