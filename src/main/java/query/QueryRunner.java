package query;

/** Runs intercepted queries and tells its callback after each. */
public final class QueryRunner {
    public final QueryLogger.Listener callback;

    public QueryRunner(QueryLogger.Listener callback) {
        this.callback = callback;
    }
}
