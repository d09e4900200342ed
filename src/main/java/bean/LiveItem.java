package bean;

/** A live source: its name and address. */
public class LiveItem {
    public String name;
    public String url;
}
