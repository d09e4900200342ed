package app.ui.event;

import android.view.View;

import com.ixtevex.android.tv.ui.activity.VideoActivity;

import app.secure.ApiClient;
import app.secure.UserStore;

/** Kind 3 hides the danmaku that failed to load; kind 4 asks the admin server for the VIP combos. */
public final class VideoActivityTask implements Runnable {
    public final VideoActivity activity;
    public final int kind;

    public VideoActivityTask(VideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            activity.binding.danmaku.setVisibility(View.GONE);
        } else {
            new ApiClient().post("api/users/combos", UserStore.getToken(), null, new VideoRequestCallback(activity));
        }
    }
}
