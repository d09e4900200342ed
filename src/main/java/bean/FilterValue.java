package bean;

/** One value of a filter: the value sent, and whether it is chosen. */
public final class FilterValue {
    public String value;
    public boolean selected;

    public String getValue() {
        return value;
    }
}
