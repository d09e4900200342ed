/*
 * Holds a single public static int, mask, which starts at zero.
 */
package com.ixtevex.android.tv.db;

public class DbSeeds {
    public static int mask;
}
