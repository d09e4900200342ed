/*
 * Holds one public static int, mask, that any class may read or assign.
 */
package masks;

public class MaskTable {
    public static int mask;
}
