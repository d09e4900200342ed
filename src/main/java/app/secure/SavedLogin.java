package app.secure;

import app.callback.RequestCallback;

import java.util.HashMap;
import java.util.Map;

import app.prefs.PrefsHelper;

/** Signs in with the account and password stored by the login dialog. */
public final class SavedLogin {
    public void signIn(RequestCallback callback) {
        String[] login = PrefsHelper.getString("user_login").split("\\|", 2);
        Map<String, String> params = new HashMap<>();
        params.put("username", login[0]);
        params.put("password", login.length > 1 ? login[1] : "");
        new ApiClient().post("api/users/login", "", params, callback);
    }
}
