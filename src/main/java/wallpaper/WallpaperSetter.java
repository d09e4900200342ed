package wallpaper;

import java.io.File;

import app.config.VodConfig;
import app.dispatch.DispatchRunnable;
import app.prefs.PrefsHelper;
import bean.Resource;

/** Sets the config's wallpaper: a downloaded file, else its url. */
public final class WallpaperSetter {
    public final VodConfig config;

    public WallpaperSetter(VodConfig config) {
        this.config = config;
    }

    /** Downloads the config's wallpaper into the file (DispatchRunnable 16). */
    public void downloadTo(File file) {
        new DispatchRunnable(file, config.getUrl(), 16).run();
    }

    /** Keeps the index of the downloaded wallpaper file that the home shows (HomeActivity.showWallpaper). */
    public static void refresh(int index) {
        PrefsHelper.put("wall", index);
    }

    /** Keeps the wallpaper's address, which the home shows when no file was downloaded. */
    public void apply(Resource resource) {
        PrefsHelper.put("wall_url", resource.url);
    }
}
