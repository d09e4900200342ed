package app.ui.event;

import com.bumptech.glide.f_2;
import com.ixtevex.android.tv.ui.activity.HomeActivity;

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
    }
}
