package org.mozilla.javascript.tools.jsc;

public class _u6e3u6e1u6e5u6e5 {
    public static int _ۣ۟ۢۥۨ;
}
