package registry;

/** The built-in api: a "super://" url stands for the http url after the scheme. */
public final class SuperApiImpl implements ApiRegistry.Api {
    public static final String SCHEME = "super";

    @Override
    public String resolve(String url) throws ApiException {
        String target = url.substring(SCHEME.length() + 3);
        if (target.isEmpty()) throw new ApiException("no url in " + url);
        return target.startsWith("http") ? target : "http://" + target;
    }
}
