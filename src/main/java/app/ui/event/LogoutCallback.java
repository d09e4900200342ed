/*
 * Request callback that, once the logout request gets a response, tells the user screen to sign
 * out locally.
 */
package app.ui.event;

import app.callback.RequestCallback;
import com.ixtevex.android.tv.ui.activity.UserActivity;

/** Signs out locally once the server has. */
public final class LogoutCallback extends RequestCallback {
    public final UserActivity activity;

    public LogoutCallback(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String json) {
        // The response body is never read.
        activity.onLogout();
    }
}
