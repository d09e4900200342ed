/*
 * Request callback for sign-in. It parses the response into an AdmUser, and on success stores it
 * and refreshes the user screen; otherwise it shows a toast.
 */
package app.ui.event;

import app.callback.RequestCallback;
import com.ixtevex.android.tv.lvdou.bean.AdmUser;
import com.ixtevex.android.tv.ui.activity.UserActivity;

import app.secure.UserStore;
import app.util.ToastUtils;

/** Keeps the signed-in user, or tells why signing in failed. */
public final class UserLoginCallback extends RequestCallback {
    public final UserActivity activity;

    public UserLoginCallback(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String json) {
        AdmUser user = AdmUser.objectFromData(json);
        // Code 1 marks success. A failed parse shows the raw response text, and any other code
        // shows the server's message.
        if (user != null && user.getCode() == 1) {
            UserStore.save(user);
            activity.showUser();
        } else {
            ToastUtils.show(user == null ? json : user.getMsg());
        }
    }

    @Override
    public void onError(String error) {
        ToastUtils.show(error);
    }
}
