package com.google.zxing.maxicode;

/** Decoder stand-in: decodes nothing. */
public class _u6dfu6e8u6e8u6e2 {
    public static String _ۣۣۡ۠(short[] table, int offset, int length, int key) {
        return "";
    }
}
