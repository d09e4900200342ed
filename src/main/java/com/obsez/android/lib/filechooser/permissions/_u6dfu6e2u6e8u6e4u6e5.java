package com.obsez.android.lib.filechooser.permissions;

/** Decoder stand-in: decodes nothing. */
public class _u6dfu6e2u6e8u6e4u6e5 {
    public static String _۟ۤۨۥۢ(short[] table, int offset, int length, int key) {
        return "";
    }
}
