/*
 * Holds one public static int, seed, that any class may read or assign.
 */
package keys;

public class QrXorKeys {
    public static int seed;
}
