package android.support.v4.media;

/** Decoder stand-in: decodes nothing. */
public class _u6dfu6e6u6e4u6e3u6e1 {
    public static String _۟ۢۤۧ۟(short[] table, int offset, int length, int key) {
        return "";
    }
}
