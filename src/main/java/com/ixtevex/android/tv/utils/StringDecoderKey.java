/*
 * One mutable static int, shared across the whole process and zero until it is set.
 */
package com.ixtevex.android.tv.utils;

public class StringDecoderKey {
    public static int key;
}
