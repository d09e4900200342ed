package app.query;

/** A query to run. */
public interface QueryTask {
    void execute();
}
