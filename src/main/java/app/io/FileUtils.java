package app.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.io.File;
import java.io.FileInputStream;
import com.ixtevex.android.tv.App;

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
}
