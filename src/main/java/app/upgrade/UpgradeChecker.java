package app.upgrade;

public final class UpgradeChecker {
    /** Set once the update check ran in this session. */
    public static boolean checkedThisSession;
}
