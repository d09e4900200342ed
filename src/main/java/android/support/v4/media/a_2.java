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

    /** Checks that the value is there. */
    public static void D(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
