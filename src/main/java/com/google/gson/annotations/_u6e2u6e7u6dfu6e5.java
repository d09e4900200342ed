package com.google.gson.annotations;

public class _u6e2u6e7u6dfu6e5 {
    public static int _ۣ۠۟ۥ;
}
