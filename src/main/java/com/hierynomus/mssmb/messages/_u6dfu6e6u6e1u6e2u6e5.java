package com.hierynomus.mssmb.messages;

/** Decoder stand-in: decodes nothing. */
public class _u6dfu6e6u6e1u6e2u6e5 {
    public static String ۦ۟۠ۨ(short[] table, int offset, int length, int key) {
        return "";
    }
}
