package android.support.v4.media;

/** The app's R8-merged static helpers. */
public final class a_2 {
    /** The three texts joined. */
    public static String w(String first, String second, String third) {
        return first + second + third;
    }
}
