package app.lookup;

/** Decoder stand-in: decodes nothing. */
public class PackedTextDecoder {
    public static String decode(short[] table, int offset, int length, int key) {
        return "";
    }
}
