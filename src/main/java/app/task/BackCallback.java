package app.task;

/** A back handler; only enabled ones take a back gesture. */
public class BackCallback {
    public boolean enabled;
}
