package config;

/** Runs a task posted to the main thread; the tag tells which screen posted it. */
public final class TaggedTask implements Runnable {
    public final Runnable task;
    public final int tag;

    public TaggedTask(Runnable task, int tag) {
        this.task = task;
        this.tag = tag;
    }

    @Override
    public void run() {
        task.run();
    }
}
