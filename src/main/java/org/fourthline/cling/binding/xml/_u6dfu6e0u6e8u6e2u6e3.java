package org.fourthline.cling.binding.xml;

/** Decoder stand-in: decodes nothing. */
public class _u6dfu6e0u6e8u6e2u6e3 {
    public static String ۥۢ۠(short[] table, int offset, int length, int key) {
        return "";
    }
}
