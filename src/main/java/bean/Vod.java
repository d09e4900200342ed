package bean;

/** A video of a list (kept or recorded): its site, id, name and picture. */
public class Vod {
    public String key;
    public String id;
    public String name;
    public String pic;
}
