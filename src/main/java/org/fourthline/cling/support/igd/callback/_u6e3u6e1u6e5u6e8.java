package org.fourthline.cling.support.igd.callback;

/** Decoder stand-in: decodes nothing. */
public class _u6e3u6e1u6e5u6e8 {
    public static String _ۢۥۡۦ(short[] table, int offset, int length, int key) {
        return "";
    }
}
