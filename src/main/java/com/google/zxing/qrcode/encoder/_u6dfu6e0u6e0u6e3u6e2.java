package com.google.zxing.qrcode.encoder;

/** Decoder stand-in: decodes nothing. */
public class _u6dfu6e0u6e0u6e3u6e2 {
    public static String _ۣ۟ۥۥۧ(short[] table, int offset, int length, int key) {
        return "";
    }
}
