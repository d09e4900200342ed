/*
 * Two shared static ints, seed and value, both zero until assigned.
 */
package app.constants;

public class ConstantsB {
    public static int seed;
    public static int value;
}
