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
}
