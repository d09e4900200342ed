package app.config;

import com.github.catvod.crawler.Spider;
import com.ixtevex.android.tv.App;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.SourceItem;
import config.LiveConfig;
import model.Site;
import rules.RuleSet;

/** The one site registry: the config's sites, its home site, wallpaper and the sites' spiders. */
public class VodConfig {
    /** Holds the one registry. */
    public static final class Loader {
        public static final VodConfig instance = new VodConfig();
    }

    /** The rules of the live config. */
    public RuleSet rules;
    public final List<Site> sites = new ArrayList<>();
    public Site home;
    /** The site whose spider served last. */
    public Site recent;
    /** The config's wallpaper url (the one kept, until a config is loaded). */
    public String wallpaper = app.prefs.PrefsHelper.getString("wallpaper");
    private final Map<String, Spider> spiders = new HashMap<>();

    /** The site with the key, or an empty site. */
    public Site getSite(String key) {
        for (Site site : sites) {
            if (site.getKey().equals(key)) return site;
        }
        return new Site();
    }

    /** The home site: the chosen one, else the first. */
    public Site getHome() {
        if (home != null) return home;
        return sites.isEmpty() ? new Site() : sites.get(0);
    }

    /** The wallpaper URL of the config. */
    public String getUrl() {
        return wallpaper;
    }

    /**
     * The site's spider, made and initialised on first use: a script api (".js") runs on the
     * script engine; spider jars cannot be loaded here, so their sites get the empty base spider.
     */
    public synchronized Spider getSpider(SourceItem site) {
        Spider spider = spiders.get(site.getKey());
        if (spider == null) {
            String api = site.getApi() == null ? "" : site.getApi();
            spider = api.contains(".js") ? new com.ixtevex.quickjs.crawler.Spider(api) : new Spider();
            spider.init(App.instance, site.getExt());
            spiders.put(site.getKey(), spider);
        }
        return spider;
    }

    public void markUsed(Site site) {
        recent = site;
    }

    /** The saved config the sites come from (none yet: no URL). */
    public app.bean.SiteConfig config = new app.bean.SiteConfig();
    /** The config in use while another loads; it is in use again when that one fails. */
    public app.bean.SiteConfig kept;

    /** The id of the config in use (0 before any). */
    public static int currentSiteId() {
        return Loader.instance.config.id;
    }

    /** Takes the sites, wallpaper and first live source of a config's JSON, then tells the callback. */
    public void loadFromJson(com.google.gson.JsonObject json, app.callback.RequestCallback callback) {
        com.google.gson.JsonArray list = json.getAsJsonArray("sites");
        if (list == null) throw new com.google.gson.JsonParseException("no sites");
        List<Site> loaded = new ArrayList<>();
        for (com.google.gson.JsonElement site : list) loaded.add(App.instance.gson.fromJson(site, Site.class));
        sites.clear();
        sites.addAll(loaded);
        spiders.clear();
        home = null;
        wallpaper = json.has("wallpaper") ? json.get("wallpaper").getAsString() : "";
        com.google.gson.JsonArray lives = json.has("lives") ? json.getAsJsonArray("lives") : new com.google.gson.JsonArray();
        LiveConfig.Loader.INSTANCE.current = lives.isEmpty() ? new model.Playlist() : App.instance.gson.fromJson(lives.get(0), model.Playlist.class);
        // The wallpaper is fetched and set (DispatchRunnable 14) before the callback is told.
        if (wallpaper.isEmpty()) App.post(callback::onDone);
        else App.execute(new app.dispatch.DispatchRunnable(new wallpaper.WallpaperSetter(this), callback, 14));
    }

    /** Without a config: no sites, no live source; then tells the callback. */
    public void loadDefault(app.callback.RequestCallback callback) {
        sites.clear();
        home = null;
        wallpaper = "";
        LiveConfig.Loader.INSTANCE.current = new model.Playlist();
        App.post(callback::onDone);
    }

    /** Loads the config's sites in the background (DispatchRunnable 13), then tells the callback (onDone when done). */
    public static void loadSite(app.bean.SiteConfig config, app.callback.RequestCallback callback) {
        Loader.instance.kept = Loader.instance.config;
        Loader.instance.config = config;
        App.post(new app.dispatch.DispatchRunnable(Loader.instance, callback, 13));
    }

    /** Loads the sites of the config in use in the background, then tells the callback. */
    public void load(app.callback.RequestCallback callback) {
        App.execute(new home.HomeTaskRunnable(this, callback, 14));
    }

    /** Keeps the wallpaper url. */
    public void save() {
        app.prefs.PrefsHelper.put("wallpaper", wallpaper);
    }
}
