package app.config;

import app.prefs2.PrefsHelper;

/** The app server's addresses, set in the preferences. */
public final class AppConfigHolder {
    public static final AppConfigHolder instance = new AppConfigHolder();

    public String getBaseUrl() {
        return PrefsHelper.getStringOr("base_url", "");
    }

    public String getFallbackUrl() {
        return PrefsHelper.getStringOr("fallback_url", "");
    }
}
