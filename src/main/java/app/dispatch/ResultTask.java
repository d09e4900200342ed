package app.dispatch;

import java.util.concurrent.Callable;

import app.lifecycle.ResultHolder;
import app.spider.search.SiteViewModel;
import model.PlayerResult;

/** Runs a view model's task and posts its result; a failed task posts an empty result. */
public final class ResultTask implements Runnable {
    private final ResultHolder<PlayerResult> holder;
    private final Callable<PlayerResult> task;

    public ResultTask(SiteViewModel owner, ResultHolder<PlayerResult> holder, Callable<PlayerResult> task, int kind) {
        this.holder = holder;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            holder.post(task.call());
        } catch (Throwable e) {
            if (!(e instanceof InterruptedException)) holder.post(new PlayerResult());
        }
    }
}
