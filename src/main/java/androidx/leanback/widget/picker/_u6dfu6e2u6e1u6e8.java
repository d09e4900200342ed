package androidx.leanback.widget.picker;

/** Decoder stand-in: decodes nothing. */
public class _u6dfu6e2u6e1u6e8 {
    public static String _۟۠ۦۦۧ(short[] table, int offset, int length, int key) {
        return "";
    }
}
