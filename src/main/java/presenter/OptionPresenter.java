package presenter;

import bean.Option;

/** Shows options; a click hands the option to the listener. */
public final class OptionPresenter {
    public final Listener listener;

    public interface Listener {
        void onItemClick(Option option);
    }

    public OptionPresenter(Listener listener) {
        this.listener = listener;
    }
}
