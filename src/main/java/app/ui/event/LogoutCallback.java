package app.ui.event;

import com.bumptech.glide.f_2;
import com.ixtevex.android.tv.ui.activity.UserActivity;

/** Signs out locally once the server has. */
public final class LogoutCallback extends f_2 {
    public final UserActivity activity;

    public LogoutCallback(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void i(String json) {
        activity.onLogout();
    }
}
