package bean;

/** An entry shown in a list; its name is its text. */
public final class Entry {
    public String name;
    /** Where it is read from. */
    public String url;

    @Override
    public String toString() {
        return name;
    }
}
