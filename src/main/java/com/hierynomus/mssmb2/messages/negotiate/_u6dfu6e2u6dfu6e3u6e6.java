package com.hierynomus.mssmb2.messages.negotiate;

/** Decoder stand-in: decodes nothing. */
public class _u6dfu6e2u6dfu6e3u6e6 {
    public static String _ۤۥۤۦ(short[] table, int offset, int length, int key) {
        return "";
    }
}
