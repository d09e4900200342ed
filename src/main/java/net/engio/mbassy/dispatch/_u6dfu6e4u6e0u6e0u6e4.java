package net.engio.mbassy.dispatch;

/** Decoder stand-in: decodes nothing. */
public class _u6dfu6e4u6e0u6e0u6e4 {
    public static String _ۧۥ۟۟(short[] table, int offset, int length, int key) {
        return "";
    }
}
