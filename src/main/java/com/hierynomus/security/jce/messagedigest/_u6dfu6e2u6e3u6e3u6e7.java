package com.hierynomus.security.jce.messagedigest;

public class _u6dfu6e2u6e3u6e3u6e7 {
    public static int _۟ۥ۠ۧۤ;
}
