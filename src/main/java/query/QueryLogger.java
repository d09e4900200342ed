package query;

/** Tells of the queries that run. */
public final class QueryLogger {
    public interface Listener {
        void onQuery();
    }
}
