package query;

/** Runs queries and tells its callback of each. */
public final class QueryRunner {
    public final QueryLogger.Listener callback;

    public QueryRunner(QueryLogger.Listener callback) {
        this.callback = callback;
    }
}
