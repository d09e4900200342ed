package app.model;

/** One episode of a play source: its name and link. */
public class CategoryItem {
    private final String name;
    private final String url;

    public CategoryItem(String name, String url) {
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
