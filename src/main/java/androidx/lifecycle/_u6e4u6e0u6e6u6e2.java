package androidx.lifecycle;

/** Decoder stand-in: decodes nothing. */
public class _u6e4u6e0u6e6u6e2 {
    public static String _۟ۦۦ۠ۨ(short[] table, int offset, int length, int key) {
        return "";
    }
}
