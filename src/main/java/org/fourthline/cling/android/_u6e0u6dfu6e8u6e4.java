package org.fourthline.cling.android;

/** Decoder stand-in: decodes nothing. */
public class _u6e0u6dfu6e8u6e4 {
    public static String _۟۟ۥ۟ۤ(short[] table, int offset, int length, int key) {
        return "";
    }
}
