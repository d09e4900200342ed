package app.ui.event;

import app.callback.RequestCallback;
import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.ui.activity.HomeActivity;

import app.prefs.PrefsHelper;
import app.task.UiTaskRunnable;

public final class HomeRefreshCallback extends RequestCallback {
    public final HomeActivity activity;
    public HomeRefreshCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDone() {
        // Each callback to onDone triggers a full home refresh.
        activity.refreshHome();
        // With boot_live set, live TV opens once the config's live source is in.
        if (PrefsHelper.getBoolean("boot_live", false)) App.post(new UiTaskRunnable(App.instance, 17));
    }
}
