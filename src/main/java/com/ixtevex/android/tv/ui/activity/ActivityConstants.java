/*
 * Holds a single public static int, seed, which starts at zero.
 */
package com.ixtevex.android.tv.ui.activity;

public class ActivityConstants {
    public static int seed;
}
