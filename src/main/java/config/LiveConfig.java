package config;

import model.Playlist;

/** The live sources: the one in use. */
public final class LiveConfig {
    public Playlist current = new Playlist();

    public Playlist getCurrent() {
        return current;
    }

    public static final class Loader {
        public static final LiveConfig INSTANCE = new LiveConfig();
    }
}
