package app.secure;

/** Decoder stand-in: decodes nothing. */
public class EncodedTextDecoder205 {
    public static int seed;

    /**
     * Returns the same empty string for any table, offset, length or key, a null table included.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        return "";
    }
}
