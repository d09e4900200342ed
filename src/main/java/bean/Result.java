package bean;

/** A result shown in a list; its name is its text. */
public final class Result {
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
