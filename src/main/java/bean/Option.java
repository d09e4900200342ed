package bean;

/** An option shown in a list; its name is its text. */
public final class Option {
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
