package bean;

/** A wallpaper resource: its url and type (1 a local file, 2 a remote url). */
public final class Resource {
    public final String url;
    public final int type;

    public Resource(String url, int type) {
        this.url = url;
        this.type = type;
    }

    public static Resource create(String url, int type) {
        return new Resource(url, type);
    }
}
