package site;

/** The server's config for the app, as its JSON gives it (data.siteConfig.service_qq). */
public final class ConfigHolder {
    /** The one from the admin configuration (HomeActivity.ConfigLoader). */
    public static ConfigHolder instance = new ConfigHolder();
    private final Data data = new Data();

    public static ConfigHolder get() {
        return instance;
    }

    public Data getData() {
        return data;
    }

    public static final class Data {
        private final SiteConfig siteConfig = new SiteConfig();

        public SiteConfig getSiteConfig() {
            return siteConfig;
        }
    }

    public static final class SiteConfig {
        private String service_qq = "";

        /** The service contact shown to users. */
        public String getService_qq() {
            return service_qq;
        }
    }
}
