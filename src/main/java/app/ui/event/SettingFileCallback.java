package app.ui.event;

import com.ixtevex.android.tv.ui.activity.SettingActivity;

import app.util.ToastUtils;
import vip.qlys.con.R;

/** Tells the settings screen's user that the cache is cleared. */
public final class SettingFileCallback implements Runnable {
    public final SettingActivity activity;

    public SettingFileCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ToastUtils.show(R.string.cache_cleared);
    }
}
