/*
 * Holds two public static ints, base and seed, that any class may assign.
 */
package keys;

public class KeyConstantsA {
    public static int base;
    public static int seed;
}
