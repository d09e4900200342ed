package upgrade;

/** The one upgrade state: what the last check found, and whether an update is under way. */
public final class UpgradeChecker {
    /** Whether the update screen is showing or its download running. */
    public static boolean active;
    public String downloadUrl;

    public static final class Loader {
        public static final UpgradeChecker INSTANCE = new UpgradeChecker();
    }

    /** Ends the update under way. */
    public void reset() {
        active = false;
    }

    /** Whether the last check found a newer version. */
    public static boolean hasUpdate;
    /** 1 when the update may not be skipped. */
    public int enforce;

    /** Where the version is checked: the admin server. */
    public String getUpgradeUrl() {
        return app.secure.ApiUrls.get("api/version");
    }

    /** Checks for a newer version in the background (DispatchRunnable 11); one found opens the update screen. */
    public void start(android.app.Activity activity) {
        com.ixtevex.android.tv.App.execute(new app.dispatch.DispatchRunnable(this, activity, 11));
    }
}
