package com.google.zxing.common.detector;

public class _u6dfu6e5u6e7u6e8 {
    public static int _ۣ۟ۢۡ۟;
}
