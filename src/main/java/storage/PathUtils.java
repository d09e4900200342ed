package storage;

import com.ixtevex.android.tv.App;

import java.io.File;

/** Where the app keeps its files. */
public final class PathUtils {
    /** A file of the app's cache folder. */
    public static File getFile(String name) {
        return new File(App.instance.getCacheDir(), name);
    }
}
