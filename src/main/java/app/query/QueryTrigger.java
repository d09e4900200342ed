/*
 * Carries one QueryTask, fixed at construction, without executing it.
 */
package app.query;

public final class QueryTrigger {
    public final QueryTask task;

    public QueryTrigger(QueryTask task) {
        this.task = task;
    }
}
