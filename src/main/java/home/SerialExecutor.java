package home;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** A serial executor: runs its tasks one at a time, in order, on the given executor. */
public final class SerialExecutor implements Executor {
    public final Executor executor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Scope scope = new Scope();
    public Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.offer(new HomeTaskRunnable(scope, task, 0));
        if (active == null) scope.release();
    }

    /** Ends a task: starts the next one. */
    public final class Scope {
        public void release() {
            synchronized (SerialExecutor.this) {
                if ((active = tasks.poll()) != null) executor.execute(active);
            }
        }
    }
}
