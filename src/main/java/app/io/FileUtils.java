package app.io;

import android.content.Intent;

import androidx.core.content.FileProvider;

import com.ixtevex.android.tv.App;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.io.FileInputStream;

public final class FileUtils {
    /** Reads the stream to its end as UTF-8 text and closes it. */
    public static String readText(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    /** Opens the file with the app that handles its type (an APK: the package installer). */
    public static void openFile(File file) {
        String name = file.getName().toLowerCase();
        String type = name.endsWith(".apk") ? "application/vnd.android.package-archive"
                : android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(App.instance, App.instance.getPackageName() + ".fileprovider", file), type)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        App.instance.startActivity(intent);
    }

    /** Reads a file, given by path or file:// URL, as UTF-8 text. */
    public static String readText(String path) throws IOException {
        return readText(new FileInputStream(path.replaceFirst("^file://", "")));
    }

    /** The file of that name in the app's files folder. */
    public static File getFile(String name) {
        return new File(App.instance.getFilesDir(), name);
    }

    /** Closes it, ignoring a failure. */
    public static void closeQuietly(java.io.Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /** The wallpaper file of that index. */
    public static File getFile(int index) {
        return getFile("wallpaper_" + index);
    }

    public static void writeBytes(File file, byte[] bytes) throws IOException {
        java.nio.file.Files.write(file.toPath(), bytes);
    }

    /** Clears the cache folder in the background, then runs the callback on the main thread. */
    public static void clearCache(Runnable callback) {
        App.execute(() -> {
            clear(App.instance.getCacheDir());
            App.post(callback);
        });
    }

    /** Deletes what the folder holds. */
    public static void clear(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            clear(file);
            file.delete();
        }
    }
}
