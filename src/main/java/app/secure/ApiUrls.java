package app.secure;

import app.prefs.PrefsHelper;

/** Addresses on the admin server. */
public final class ApiUrls {
    public static String get(String path) {
        return PrefsHelper.getStringOr("adm_url", "") + "/" + path;
    }
}
