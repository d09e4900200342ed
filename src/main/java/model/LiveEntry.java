package model;

/** A live source whose channels changed, known by its name. */
public final class LiveEntry {
    public final String groupKey;

    public LiveEntry(String groupKey) {
        this.groupKey = groupKey;
    }

    public String getGroupKey() {
        return groupKey;
    }
}
