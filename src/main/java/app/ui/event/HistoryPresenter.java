package app.ui.event;

import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.ui.activity.HistoryActivity;
import com.ixtevex.android.tv.ui.activity.VideoScreen;

import java.util.List;

import app.dispatch.DispatchRunnable;
import loader.ListLoader;

/** Loads the history screen's records (the local ones, then the signed-in user's cloud ones), or a video screen's cloud record. */
public final class HistoryPresenter implements ListLoader.Callback {
    public final HistoryActivity activity;

    public HistoryPresenter(HistoryActivity activity) {
        this.activity = activity;
    }

    /** The video screen whose watch record the cloud record may advance. */
    public VideoScreen owner;

    public HistoryPresenter(VideoScreen owner) {
        this((HistoryActivity) null);
        this.owner = owner;
    }

    /** The cloud records, stored locally, go to the screen's list (DispatchRunnable 19). */
    @Override
    public void onLoaded(List list) {
        App.post(new DispatchRunnable(this, list, 19));
    }
}
