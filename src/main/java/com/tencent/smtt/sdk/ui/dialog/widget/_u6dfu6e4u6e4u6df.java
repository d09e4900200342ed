package com.tencent.smtt.sdk.ui.dialog.widget;

public class _u6dfu6e4u6e4u6df {
    public static int _ۤۡۡۡ;
}
