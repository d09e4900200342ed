package app.ui.event;

import app.callback.RequestCallback;
import com.ixtevex.android.tv.ui.activity.SettingActivity;

import app.event.RefreshEvent;
import app.util.ToastUtils;

/** Ends the settings' reload of the sites: closes the progress and asks the screens to show them, or tells an error. */
public final class SettingLoadCallback extends RequestCallback {
    public final SettingActivity activity;

    public SettingLoadCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDone() {
        ToastUtils.cancel();
        RefreshEvent.config();
    }

    @Override
    public final void onError(String error) {
        ToastUtils.cancel();
        ToastUtils.show(error);
    }
}
