package app.task;

import result.ResultHolder;
import result.ResultSource;

/** Gives a result to a callback's holder, on the thread it is posted to. */
public final class DeliverResultTask implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public DeliverResultTask(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ResultHolder.ResultCallback) target).holder.onResult((ResultSource.ResultData) argument);
    }
}
