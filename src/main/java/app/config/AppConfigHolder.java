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

    public String getMoney() {
        return money;
    }
}
