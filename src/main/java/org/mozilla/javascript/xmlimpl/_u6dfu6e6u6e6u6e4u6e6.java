package org.mozilla.javascript.xmlimpl;

/** Decoder stand-in: decodes nothing. */
public class _u6dfu6e6u6e6u6e4u6e6 {
    public static String _۟۠ۥۦۥ(short[] table, int offset, int length, int key) {
        return "";
    }
}
