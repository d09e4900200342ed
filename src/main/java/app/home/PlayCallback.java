/*
 * Completion callback for the site load started by HomeFragment.openHomeConfig. On success it
 * opens the video with the saved site key, id, title and cover, then fires the config and video
 * refresh events. On error it shows the message, and both paths cancel the progress toast shown
 * before loading.
 */
package app.home;

import app.event.RefreshEvent;
import app.util.ToastUtils;

import com.ixtevex.android.tv.ui.activity.VideoActivity;

public final class PlayCallback extends app.callback.RequestCallback {
    public final HomeFragment fragment;
    public final String site;
    public final String vodId;
    public final String title;
    public final String cover;

    public PlayCallback(final HomeFragment fragment, final String site, final String vodId, final String title, final String cover) {
        super();
        this.fragment = fragment;
        this.site = site;
        this.vodId = vodId;
        this.title = title;
        this.cover = cover;
    }

    @Override
    public final void onError(final String s) {
        ToastUtils.showError(s);
        ToastUtils.cancel();
    }

    @Override
    public final void onDone() {
        VideoActivity.start(this.fragment.getHostActivity(), this.site, this.vodId, this.title, this.cover);
        RefreshEvent.config();
        RefreshEvent.video();
        ToastUtils.cancel();
    }
}
