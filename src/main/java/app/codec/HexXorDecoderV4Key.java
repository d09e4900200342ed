/*
 * One shared static int key, zero until something assigns it.
 */
package app.codec;

public class HexXorDecoderV4Key {
    public static int key;
}
