package app.transcode;

/** Decoder stand-in: decodes nothing. */
public class MaskedTextDecoder {
    public static String decode(short[] table, int offset, int length, int key) {
        return "";
    }
}
