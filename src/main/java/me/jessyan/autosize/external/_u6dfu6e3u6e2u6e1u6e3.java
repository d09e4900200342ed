package me.jessyan.autosize.external;

public class _u6dfu6e3u6e2u6e1u6e3 {
    public static int _۟۟ۨۨۨ;
}
