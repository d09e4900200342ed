package app.config;

/** The app's loaded configuration. */
public final class AppConfigHolder {
    public static final AppConfigHolder config = new AppConfigHolder();
    /** Where the configuration was loaded from. */
    public String url = "";

    public String getUrl() {
        return url;
    }

    /** Where the configuration is loaded from when url fails. */
    public String fallbackUrl = "";

    public String getFallbackUrl() {
        return fallbackUrl;
    }

    /** The VIP price the config gives. */
    public String money = "";

    /** The VIP price: the admin configuration's "money", else the field. */
    public String getMoney() {
        return app.prefs2.PrefsHelper.getStringOr("money", money);
    }
}
