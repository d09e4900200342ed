/*
 * Holds one QueryTask in a final field; runs nothing itself.
 */
package app.query;

public final class QueryRunner {
    public final QueryTask task;

    public QueryRunner(QueryTask task) {
        this.task = task;
    }
}
