package app.ui.event;

import com.bumptech.glide.f_2;
import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.ui.activity.HomeActivity;

import app.prefs.PrefsHelper;
import app.task.UiTaskRunnable;

public final class HomeRefreshCallback extends f_2 {
    public final HomeActivity activity;
    public HomeRefreshCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void h() {
        HomeActivity homeActivity = this.activity;
        // Each callback to h triggers a full home refresh.
        homeActivity.refreshHome();
        // With boot_live set, live TV opens once the config's live source is in.
        if (PrefsHelper.getBoolean2("boot_live", false)) App.post(new UiTaskRunnable(App.instance, 17));
    }
}
