package bean;

/** A choice shown in a list; its name is its text. */
public final class Choice {
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
