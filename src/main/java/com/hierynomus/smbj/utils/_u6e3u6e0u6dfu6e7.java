package com.hierynomus.smbj.utils;

/** Decoder stand-in: decodes nothing. */
public class _u6e3u6e0u6dfu6e7 {
    public static String ۥۤۥ۠(short[] table, int offset, int length, int key) {
        return "";
    }
}
