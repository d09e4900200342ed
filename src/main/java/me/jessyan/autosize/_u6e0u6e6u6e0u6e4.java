package me.jessyan.autosize;

public class _u6e0u6e6u6e0u6e4 {
    public static int _ۣۢۡ۠;
}
