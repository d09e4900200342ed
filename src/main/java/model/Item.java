package model;

/** A named item of a list dialog. */
public final class Item {
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
