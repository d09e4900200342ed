package com.tencent.smtt.export.external.interfaces;

/** Decoder stand-in: decodes nothing. */
public class u6e5u6dfu6e4u6e1 {
    public static String _ۣ۟ۡ۠ۢ(short[] table, int offset, int length, int key) {
        return "";
    }
}
