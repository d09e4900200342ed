package app.server;

import app.secure.ApiUrls;

/** The admin server's pages and files. */
public final class ServerApi {
    public static final class Holder {
        public static final ServerApi INSTANCE = new ServerApi();
    }

    /** The page with the tab open. */
    public String tabUrl(int tab) {
        return ApiUrls.get("?tab=" + tab);
    }

    public String fileUrl(String path) {
        return ApiUrls.get(path.startsWith("/") ? path.substring(1) : path);
    }
}
