/*
 * Holds one mutable static int, named key, shared across the process.
 */
package text.codec.alt;

public class HexKeyDecoderKey {
    public static int key;
}
