package bean;

/** A kept video (type 0, key "site@@@id", with its name and picture) or live channel (type 1, key: the channel's name). */
public final class Keep {
    private String key;
    public int type = 1;
    public String vodName;
    public String vodPic;

    public Keep(String key) {
        this.key = key;
    }

    /** A kept video. */
    public Keep(String key, String vodName, String vodPic) {
        this(key);
        this.type = 0;
        this.vodName = vodName;
        this.vodPic = vodPic;
    }

    public String getKey() {
        return key;
    }

    /** The name a list shows. */
    @Override
    public String toString() {
        return vodName;
    }
}
