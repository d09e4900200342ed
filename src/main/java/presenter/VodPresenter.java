package presenter;

import bean.Vod;

/** Shows videos; a click opens one, or edits it in edit mode. */
public final class VodPresenter {
    public final Listener listener;
    public boolean editMode;

    public interface Listener {
        void onItemClick(Vod vod);

        void onEditClick(Vod vod);
    }

    public VodPresenter(Listener listener) {
        this.listener = listener;
    }
}
