package ac;

/** Stand-in for media3's ExoTimeoutException (not served), R8-named ac.h_2: an operation timed out. */
public final class h_2 extends RuntimeException {
    public final int timeoutOperation;

    public h_2(int timeoutOperation) {
        super("Player operation timed out: " + timeoutOperation);
        this.timeoutOperation = timeoutOperation;
    }
}
