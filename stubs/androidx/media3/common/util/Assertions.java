/*
 * Checks here always run; media3's can be switched off by a library flag.
 */
package androidx.media3.common.util;

/** Stand-in for media3's Assertions (not served). */
public final class Assertions {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
