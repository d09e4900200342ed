/*
 * Holds one public static int, KEY, that any class may read or assign.
 */
package keys;

public class KeyConstants {
    public static int KEY;
}
