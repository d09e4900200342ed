package app.record;

/** An episode of a video; one may be selected. */
public class Episode {
    public String name;
    public String url;
    public boolean selected;
}
