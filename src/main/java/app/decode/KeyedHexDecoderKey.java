/*
 * Holds one static int, zero until something assigns it.
 */
package app.decode;

public class KeyedHexDecoderKey {
    public static int key;
}
