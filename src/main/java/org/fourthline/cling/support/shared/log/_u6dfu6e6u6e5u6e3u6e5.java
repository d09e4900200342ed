package org.fourthline.cling.support.shared.log;

/** Decoder stand-in: decodes nothing. */
public class _u6dfu6e6u6e5u6e3u6e5 {
    public static String _ۣ۟ۢۢۥ(short[] table, int offset, int length, int key) {
        return "";
    }
}
