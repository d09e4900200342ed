package org.fourthline.cling.registry.event;

/** Decoder stand-in: decodes nothing. */
public class _u6e0u6e1u6e8u6e7 {
    public static String _ۤ۠ۧۤ(short[] table, int offset, int length, int key) {
        return "";
    }
}
