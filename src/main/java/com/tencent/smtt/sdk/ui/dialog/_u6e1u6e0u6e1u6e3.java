package com.tencent.smtt.sdk.ui.dialog;

public class _u6e1u6e0u6e1u6e3 {
    public static int _۟ۦۢۨۤ;
}
