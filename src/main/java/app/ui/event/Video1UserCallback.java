/*
 * Turns the user-info response into login and VIP state on Video1Activity. It stores the parsed
 * user in UserStore, or clears it, and resumes or updates playback.
 */
package app.ui.event;

import app.callback.RequestCallback;
import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.lvdou.bean.AdmUser;
import com.ixtevex.android.tv.ui.activity.Video1Activity;

import app.secure.UserStore;
import app.util.ToastUtils;

public final class Video1UserCallback extends RequestCallback {
    public final Video1Activity activity;
    public Video1UserCallback(Video1Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String json) {
        this.activity.admUser = AdmUser.objectFromData(json);
        AdmUser user = this.activity.admUser;
        // A user counts as valid only with code 1 and non-null data and userinfo; any other
        // response clears the stored user.
        if (user != null && user.getCode() == 1 && this.activity.admUser.getData() != null && this.activity.admUser.getData().getUserinfo() != null) {
            activity.userInfo = activity.admUser.getData().getUserinfo();
            if (activity.userInfo != null) {
                UserStore.save(activity.admUser);
                // A VIP refreshes playback only if nothing is playing, then returns early. isVip
                // is set only on this path; other paths leave it as it was.
                if (this.activity.userInfo.getVip() > 0) {
                    if (!this.activity.player.isPlaying()) {
                        this.activity.updatePlayback();
                    }
                    this.activity.isVip = true;
                    return;
                }
            }
        } else {
            UserStore.save(null);
        }
        // Non-VIP and invalid users both reach here. The progress toast and task code 5 are queued
        // only while the activity is alive.
        this.activity.updatePlayback();
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            ToastUtils.progress(activity);
            App.post(new Video1ActivityTask(activity, 5));
        }
    }

    @Override
    public final void onError(String json) {
        // Any request error closes the player screen.
        this.activity.finish();
    }
}
