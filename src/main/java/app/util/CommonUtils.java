package app.util;

/** Small static helpers. */
public final class CommonUtils {
    /** A renderer's capabilities for a format support level (4 handled, 2 unsupported DRM, 0 unsupported type). */
    public static int rendererCapabilities(int formatSupport) {
        return formatSupport;
    }

    /** The three texts joined. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** A new builder holding the text. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** Checks the value is not null. */
    public static void requireNonNull(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
