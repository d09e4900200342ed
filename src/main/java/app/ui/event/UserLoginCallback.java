package app.ui.event;

import com.bumptech.glide.f_2;
import com.ixtevex.android.tv.lvdou.bean.AdmUser;
import com.ixtevex.android.tv.ui.activity.UserActivity;

import app.secure.UserStore;
import app.webview.ToastUtils;

/** Keeps the signed-in user, or tells why signing in failed. */
public final class UserLoginCallback extends f_2 {
    public final UserActivity activity;

    public UserLoginCallback(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void i(String json) {
        AdmUser user = AdmUser.objectFromData(json);
        if (user != null && user.getCode() == 1) {
            UserStore.save(user);
            activity.showUser();
        } else {
            ToastUtils.show(user == null ? json : user.getMsg());
        }
    }

    @Override
    public void d(String error) {
        ToastUtils.show(error);
    }
}
