package result;

/** Where results meet: the lock they are handed under. */
public final class ResultSink {
    public static final Object lock = new Object();
}
