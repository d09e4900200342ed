package bean;

/** One value of a category filter, and whether it is chosen. */
public class FilterValue {
    public String name;
    public String value;
    public boolean selected;

    public String getValue() {
        return value;
    }
}
