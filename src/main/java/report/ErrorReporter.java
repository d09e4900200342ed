package report;

/** Hears of a failed play (name, site key, url): a video screen. */
public interface ErrorReporter {
    void report(String name, String siteKey, String url);

    /** The failed play could not be named. */
    void onError();
}
