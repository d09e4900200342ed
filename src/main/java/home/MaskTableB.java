/*
 * Holds one public static int, mask, that any class may read or assign.
 */
package home;

public class MaskTableB {
    public static int mask;
}
