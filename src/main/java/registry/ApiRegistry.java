package registry;

import java.util.LinkedHashMap;
import java.util.Map;

/** The apis that resolve live urls, by the scheme of the urls they take ("super://..."). */
public final class ApiRegistry {
    /** Resolves a url of its scheme into a playable url. */
    public interface Api {
        String resolve(String url) throws ApiException;
    }

    public static final class Holder {
        public static final ApiRegistry instance = new ApiRegistry();
    }

    private final Map<String, Api> apis = new LinkedHashMap<>();

    /** Registers the built-in apis. */
    public synchronized void load() throws LoadException {
        apis.putIfAbsent(SuperApiImpl.SCHEME, new SuperApiImpl());
    }

    /** The api for the url's scheme, or null. */
    public synchronized Api find(String url) {
        int end = url.indexOf("://");
        return end < 0 ? null : apis.get(url.substring(0, end));
    }
}
