package androidx.media3.common.util;

import java.util.Locale;

/** Stand-in for media3's Util (not served): the SDK level (a_5) and display locale (z). */
public final class Util {
    public static final int a_5 = android.os.Build.VERSION.SDK_INT;

    public static Locale z() {
        return Locale.getDefault(Locale.Category.DISPLAY);
    }
}
