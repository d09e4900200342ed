package app.task;

/** Holds work posted to run later. */
public final class TaskHost {
    /** A posted action, run at most once. */
    public static final class PendingRunnable {
        public Runnable action;
    }
}
