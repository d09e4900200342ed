package app.ui.event;

import com.ixtevex.android.tv.ui.activity.Video1Activity;

/** Loads the video screen's list. */
public final class VideoPresenter {
    public final Video1Activity activity;

    public VideoPresenter(Video1Activity activity) {
        this.activity = activity;
    }
}
