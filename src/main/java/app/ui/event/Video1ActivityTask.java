package app.ui.event;

import android.view.View;

import com.ixtevex.android.tv.ui.activity.Video1Activity;

import app.secure.ApiClient;
import app.secure.UserStore;

/** Kind 3 hides the danmaku that failed to load; kind 5 asks the admin server for the VIP combos. */
public final class Video1ActivityTask implements Runnable {
    public final Video1Activity activity;
    public final int kind;

    public Video1ActivityTask(Video1Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            activity.binding.danmaku.setVisibility(View.GONE);
        } else {
            new ApiClient().post("api/users/combos", UserStore.getToken(), null, new Video1RequestCallback(activity));
        }
    }
}
