package ac;

/** Stand-in for media3's ExoTimeoutException (not served), in the R8-named package ac: an operation timed out. */
public final class ExoTimeoutException extends RuntimeException {
    public final int timeoutOperation;

    public ExoTimeoutException(int timeoutOperation) {
        super("Player operation timed out: " + timeoutOperation);
        this.timeoutOperation = timeoutOperation;
    }
}
