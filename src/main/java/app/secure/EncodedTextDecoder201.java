package app.secure;

/** Decoder stand-in: decodes nothing. */
public class EncodedTextDecoder201 {
    public static String decode(short[] table, int offset, int length, int key) {
        return "";
    }
}
