package app.ui.event;

import com.ixtevex.android.tv.ui.activity.VideoActivity;

/** Loads the list of the video screen. */
public final class VideoListPresenter {
    public final VideoActivity activity;

    public VideoListPresenter(VideoActivity activity) {
        this.activity = activity;
    }
}
