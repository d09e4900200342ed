/*
 * Holds one public static int, mask, that any class may read or assign.
 */
package keys;

public class DecodeConstants {
    public static int mask;
}
