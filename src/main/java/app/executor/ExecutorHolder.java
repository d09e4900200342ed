/*
 * Exposes an Executor that hands each submitted task to App.execute.
 */
package app.executor;

import java.util.concurrent.Executor;

import com.ixtevex.android.tv.App;

public final class ExecutorHolder {
    public static final Executor executor = App::execute;
}
