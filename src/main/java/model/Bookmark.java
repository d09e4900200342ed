package model;

/** A position to return a list to. */
public final class Bookmark {
    public final int index;

    public Bookmark(int index) {
        this.index = index;
    }
}
