/*
 * Holds a single public static int, seed, which starts at zero.
 */
package codec;

public class StringDecoder {
    public static int seed;
}
