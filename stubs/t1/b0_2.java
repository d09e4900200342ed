package t1;

import java.util.Locale;

/** Stand-in for media3's Util (not served), R8-named t1.b0_2. */
public final class b0_2 {
    /** The arguments formatted whatever the device's locale. */
    public static String o(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
