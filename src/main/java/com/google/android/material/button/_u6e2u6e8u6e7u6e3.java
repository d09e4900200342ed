package com.google.android.material.button;

public class _u6e2u6e8u6e7u6e3 {
    public static int _ۨۤۦۨ;
}
