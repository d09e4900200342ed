package bean;

/** A kept live channel, known by its key (the channel's name). */
public final class Keep {
    private String key;

    public Keep(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
