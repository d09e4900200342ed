package app.model;

/** One episode of a play source: its name and link. */
public class FlagEpisode {
    private final String name;
    private final String url;

    public FlagEpisode(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
