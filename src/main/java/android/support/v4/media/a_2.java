package android.support.v4.media;

/** The app's R8-merged static helpers. */
public final class a_2 {
    /** A renderer's capabilities for a format support level (4 handled, 2 unsupported DRM, 0 unsupported type). */
    public static int h(int formatSupport) {
        return formatSupport;
    }

    /** The three texts joined. */
    public static String w(String first, String second, String third) {
        return first + second + third;
    }

    /** A new builder holding the text. */
    public static StringBuilder z(String text) {
        return new StringBuilder(text);
    }

    /** Checks the value is not null. */
    public static void D(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
