package app.decode;

/** Decoder stand-in: decodes nothing. */
public class XorHexDecoder {
    public static String decode(short[] table, int offset, int length, int key) {
        return "";
    }
}
