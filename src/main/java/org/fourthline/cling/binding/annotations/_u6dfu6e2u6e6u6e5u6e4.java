package org.fourthline.cling.binding.annotations;

/** Decoder stand-in: decodes nothing. */
public class _u6dfu6e2u6e6u6e5u6e4 {
    public static String _۠ۦۥ۟(short[] table, int offset, int length, int key) {
        return "";
    }
}
