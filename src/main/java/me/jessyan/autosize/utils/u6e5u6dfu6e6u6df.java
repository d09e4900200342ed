package me.jessyan.autosize.utils;

/** Decoder stand-in: decodes nothing. */
public class u6e5u6dfu6e6u6df {
    public static String _ۣۣۨ(short[] table, int offset, int length, int key) {
        return "";
    }
}
