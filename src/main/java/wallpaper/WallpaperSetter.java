package wallpaper;

import java.io.File;
import java.io.IOException;

import app.config.WallpaperLoader;
import app.io.FileUtils;
import app.net.HttpFetcher;
import app.prefs2.PrefsHelper;
import bean.Resource;

/** Sets the config's wallpaper: a downloaded file, else its url. */
public final class WallpaperSetter {
    public final WallpaperLoader config;

    public WallpaperSetter(WallpaperLoader config) {
        this.config = config;
    }

    /** Downloads the config's wallpaper into the file. */
    public void downloadTo(File file) throws IOException {
        FileUtils.writeBytes(file, HttpFetcher.newCall(config.getUrl()).execute().body().bytes());
    }

    /** Shows the downloaded wallpaper file of that index. */
    public static void refresh(int index) {
        PrefsHelper.put("wall", index);
    }

    /** Shows the wallpaper resource. */
    public void apply(Resource resource) {
        PrefsHelper.put("wall_url", resource.url);
    }
}
