package app.charmap;

/** Decoder stand-in: decodes nothing. */
public class TableStringDecoder {
    public static String decode(short[] table, int offset, int length, int key) {
        return "";
    }
}
