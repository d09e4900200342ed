package com.google.zxing.qrcode.detector;

public class _u6dfu6e3u6e2u6e5u6e2 {
    public static int _۟ۦ۠ۤۢ;
}
