package presenter;

import model.Item;

/** Shows items; a click hands the item's name to the listener. */
public final class ItemPresenter {
    public final Listener listener;

    public interface Listener {
        void onItemClick(String name);
    }

    public static final class Holder {
        public Item item;
    }

    public ItemPresenter(Listener listener) {
        this.listener = listener;
    }
}
