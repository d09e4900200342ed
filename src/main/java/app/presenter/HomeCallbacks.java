package app.presenter;

import bean.History;

/** The home page's history row: whether a selection is pending, and what its items do. */
public class HomeCallbacks {
    public boolean selectionEnabled;

    public interface HomeItemCallback {
        void onHistoryLongClick(History history);

        void openHistory(History history);

        boolean isTitleVisible();
    }
}
