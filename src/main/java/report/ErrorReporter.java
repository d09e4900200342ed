package report;

/** Reports a failed play (name, site key, url) to the server. */
public interface ErrorReporter {
    void report(String name, String siteKey, String url);

    /** The report could not be made. */
    void onError();
}
