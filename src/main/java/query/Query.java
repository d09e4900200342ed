package query;

/** A query that can run. */
public interface Query {
    void execute();
}
