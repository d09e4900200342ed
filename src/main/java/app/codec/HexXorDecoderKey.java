/*
 * One shared static int key, zero until something assigns it.
 */
package app.codec;

public class HexXorDecoderKey {
    public static int key;
}
