/*
 * Persists the signed-in user as Gson JSON under "adm_user"; the key's presence alone means logged
 * in.
 */
package app.secure;

import com.ixtevex.android.tv.lvdou.bean.AdmUser;

import app.prefs.PrefsHelper;

/** The signed-in user, kept as the server's JSON. */
public final class UserStore {
    public static void save(AdmUser user) {
        // A null user signs out by removing the key.
        if (user == null) {
            PrefsHelper.remove("adm_user");
        } else {
            PrefsHelper.put("adm_user", new com.google.gson.Gson().toJson(user));
        }
    }

    public static boolean isLoggedIn() {
        return PrefsHelper.has("adm_user");
    }

    public static String getToken() {
        // Logged out gives an empty token instead of parsing a missing entry.
        return isLoggedIn() ? AdmUser.objectFromData(PrefsHelper.getString("adm_user")).getData().getUserinfo().getToken() : "";
    }
}
