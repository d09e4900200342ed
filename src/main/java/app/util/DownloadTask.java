/*
 * Streams a URL's body into a file on App's background executor and reports back through App.post.
 * After each chunk it reports a percentage, but only when the length is known, and then either the
 * finished file or the error's message. Progress relays percentages to the callback. Each start
 * call runs its own download, so two calls write into the same file at once.
 */
package app.util;

import com.ixtevex.android.tv.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads url into file in the background; the callback hears progress, the file or the error on the main thread. */
public final class DownloadTask {
    public final String url;
    public final File file;
    public final Callback callback;
    public final Progress handler = new Progress();

    public interface Callback {
        void onProgress(int progress);

        void onDownloaded(File file);

        void error(String msg);
    }

    /** Hands the percentage done to the callback. */
    public final class Progress {
        public void update(int progress) {
            callback.onProgress(progress);
        }
    }

    public DownloadTask(String url, File file, Callback callback) {
        this.url = url;
        this.file = file;
        this.callback = callback;
    }

    public void start() {
        App.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // This is -1 when the server sends no length; then no progress is posted, only the
                // final result.
                long length = connection.getContentLengthLong();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (length > 0) {
                            // Multiplying before dividing, in long arithmetic, gives 4096 of 8192
                            // bytes as 50 rather than 0.
                            int percent = (int) (done * 100 / length);
                            App.post(() -> handler.update(percent));
                        }
                    }
                }
                // This runs only after both streams have closed, so the file is complete when the
                // callback sees it.
                App.post(() -> callback.onDownloaded(file));
            } catch (Exception e) {
                // Any failure in connecting, reading or writing ends here, and a partly written
                // file is left in place.
                App.post(() -> callback.error(e.getMessage()));
            }
        });
    }
}
