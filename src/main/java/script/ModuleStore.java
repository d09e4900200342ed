package script;

import android.util.Base64;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.io.FileUtils;
import app.net.HttpFetcher;

/** The spider scripts, fetched once by their URL. */
public final class ModuleStore {
    public static final class Holder {
        public static final ModuleStore instance = new ModuleStore();
    }

    private final Map<String, String> scripts = new ConcurrentHashMap<>();

    /** The script at an http or file URL. */
    public String fetch(String url) {
        return scripts.computeIfAbsent(url, key -> {
            try {
                return key.startsWith("http") ? HttpFetcher.fetchText(key) : FileUtils.readText(key);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    /** The bytecode of a "//bb" script: the Base64 text after the mark. */
    public byte[] toBytecode(String script) {
        return Base64.decode(script.substring(4), Base64.DEFAULT);
    }
}
