package bean;

/** A banner card: its title, picture and link. */
public class Card {
    public String name;
    public String pic;
    public String url;
}
