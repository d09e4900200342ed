package model.bundle;

/** Log levels and tags read by the player copies. */
public final class AppLogTags {
    public static int level;
    public static int defaultTag;
}
