package org.fourthline.cling.support.igd;

/** Decoder stand-in: decodes nothing. */
public class u6e5u6e0u6e3u6e3 {
    public static String _۟ۦۢۨ۠(short[] table, int offset, int length, int key) {
        return "";
    }
}
