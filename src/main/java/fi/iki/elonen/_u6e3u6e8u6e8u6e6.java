package fi.iki.elonen;

public class _u6e3u6e8u6e8u6e6 {
    public static int _۟ۥۥ۠ۤ;
    public static String _ۨۢۤۨ(short[] table, int offset, int length, int key) {
        return "";
    }
}
