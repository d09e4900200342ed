package presenter;

import bean.Result;

/** Shows results; a click hands the result to the listener. */
public final class ResultPresenter {
    public final Listener listener;

    public interface Listener {
        void onItemClick(Result result);
    }

    public ResultPresenter(Listener listener) {
        this.listener = listener;
    }
}
