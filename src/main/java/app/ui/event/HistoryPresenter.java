package app.ui.event;

import com.ixtevex.android.tv.ui.activity.HistoryActivity;

/** Loads the history screen's records. */
public final class HistoryPresenter {
    public final HistoryActivity activity;

    public HistoryPresenter(HistoryActivity activity) {
        this.activity = activity;
    }

    /** The video screen whose watch record the cloud record may advance. */
    public com.ixtevex.android.tv.ui.activity.VideoActivity owner;
}
