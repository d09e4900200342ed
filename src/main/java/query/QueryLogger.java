package query;

/** Told when a query has run. */
public final class QueryLogger {
    public interface Listener {
        void onQuery();
    }
}
