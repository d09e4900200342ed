package app.bean;

import com.google.gson.reflect.TypeToken;
import com.ixtevex.android.tv.App;

import java.util.List;

import app.prefs.PrefsHelper;

/** A saved config of sites: its id, name and URL, kept as a JSON list under "app_urls". */
public class SiteConfig {
    public int id;
    public String name;
    public String url;
    public boolean enabled = true;

    public String getApiUrl() {
        return url;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** The saved config with the id, or null. */
    public static SiteConfig find(int id) {
        List<SiteConfig> list = App.instance.gson.fromJson(PrefsHelper.getStringOr("app_urls", "[]"), new TypeToken<List<SiteConfig>>() {}.getType());
        for (SiteConfig config : list) if (config.id == id) return config;
        return null;
    }

    /** The saved configs. */
    public static List<SiteConfig> all() {
        return App.instance.gson.fromJson(PrefsHelper.getStringOr("app_urls", "[]"), new TypeToken<List<SiteConfig>>() {}.getType());
    }

    /** The config in use: the one at the address of "config_url_0" (typed or picked in the settings), else the first saved. */
    public static SiteConfig chosen() {
        String url = PrefsHelper.getString("config_url_0");
        List<SiteConfig> list = all();
        for (SiteConfig config : list) if (config.url.equals(url)) return config;
        SiteConfig config = list.isEmpty() || !url.isEmpty() ? new SiteConfig() : list.get(0);
        if (!url.isEmpty()) config.url = url;
        return config;
    }
}
