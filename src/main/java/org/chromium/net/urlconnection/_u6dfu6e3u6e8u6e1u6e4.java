package org.chromium.net.urlconnection;

public class _u6dfu6e3u6e8u6e1u6e4 {
    public static int _ۣۣۣ۟;
}
