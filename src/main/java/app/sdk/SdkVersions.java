/*
 * Checks the Android SDK level. On API 30 and above, the static initializer queries SdkExtensions
 * for several extension ids through ExtensionHolder. isAtLeastTiramisu is true on API 33 or
 * higher, or on an API 32 preview build whose codename sorts at or after "Tiramisu". Every other
 * case returns false.
 */
package app.sdk;

import android.os.Build;
import android.os.ext.SdkExtensions;

import common.KotlinIntrinsics;

import java.util.Locale;

public final class SdkVersions {

    /**
     * This class is the only place that calls SdkExtensions, which exists from API 30. Every call
     * in this file checks SDK_INT >= 30 first.
     */
    public static final class ExtensionHolder {

        public static final ExtensionHolder INSTANCE = new ExtensionHolder();

        public final int getExtensionVersion(final int extension) {
            return SdkExtensions.getExtensionVersion(extension);
        }
    }

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            ExtensionHolder.INSTANCE.getExtensionVersion(30);
        }
        if (sdkInt >= 30) {
            ExtensionHolder.INSTANCE.getExtensionVersion(31);
        }
        if (sdkInt >= 30) {
            ExtensionHolder.INSTANCE.getExtensionVersion(33);
        }
        if (sdkInt >= 30) {
            ExtensionHolder.INSTANCE.getExtensionVersion(1000000);
        }
    }

    public static final boolean isAtLeastTiramisu() {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean result = false;
        if (sdkInt < 33) {
            if (sdkInt < 32) {
                // For example, API 31 returns false here without reading the codename.
                return result;
            }
            String codename = Build.VERSION.CODENAME;
            KotlinIntrinsics.checkNotNullExpressionValue(codename, "CODENAME");
            boolean isPreview;
            // A release build of API 32 ("REL") counts as not a preview and returns false.
            if (!KotlinIntrinsics.areEqual("REL", codename)) {
                // Locale.ROOT keeps the uppercase form independent of the device locale.
                Locale locale = Locale.ROOT;
                String upperCodename = codename.toUpperCase(locale);
                KotlinIntrinsics.checkNotNullExpressionValue(upperCodename, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                String upperTiramisu = "Tiramisu".toUpperCase(locale);
                KotlinIntrinsics.checkNotNullExpressionValue(upperTiramisu, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                // The comparison is lexicographic, so "Tiramisu" gives 0 and counts, as does any
                // codename that sorts after it. "S" sorts before it and does not count.
                isPreview = upperCodename.compareTo(upperTiramisu) >= 0;
            } else {
                isPreview = false;
            }
            if (!isPreview) {
                return result;
            }
        }
        return true;
    }
}
