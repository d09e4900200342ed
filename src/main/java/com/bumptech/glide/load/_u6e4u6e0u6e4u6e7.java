package com.bumptech.glide.load;

public class _u6e4u6e0u6e4u6e7 {
    public static int _ۣۣ۟۠ۥ;
}
