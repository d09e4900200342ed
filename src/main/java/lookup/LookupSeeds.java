/*
 * Holds one public static int, mask, that any class may read or assign.
 */
package lookup;

public class LookupSeeds {
    public static int mask;
}
