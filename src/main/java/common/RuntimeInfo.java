package common;

/** A value read when the runtime's classes load. */
public final class RuntimeInfo {
    public static int value;
}
