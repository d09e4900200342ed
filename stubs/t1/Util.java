package t1;

import java.util.Locale;

/** Stand-in for media3's Util (not served), in the R8-named package t1. */
public final class Util {
    /** The arguments formatted whatever the device's locale. */
    public static String formatInvariant(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
