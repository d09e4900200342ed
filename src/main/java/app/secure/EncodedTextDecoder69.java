package app.secure;

/** Decoder stand-in: decodes nothing. */
public class EncodedTextDecoder69 {
    public static int mask;

    /**
     * Any arguments, a null table or out-of-range offset included, give an empty string.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        return "";
    }
}
