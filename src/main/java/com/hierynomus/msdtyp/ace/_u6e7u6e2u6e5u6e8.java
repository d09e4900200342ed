package com.hierynomus.msdtyp.ace;

public class _u6e7u6e2u6e5u6e8 {
    public static int _۟۠ۨۡۦ;
}
