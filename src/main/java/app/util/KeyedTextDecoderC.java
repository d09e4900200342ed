package app.util;

/** Decoder stand-in: decodes nothing. */
public class KeyedTextDecoderC {
    public static String decode(short[] table, int offset, int length, int key) {
        return "";
    }
}
