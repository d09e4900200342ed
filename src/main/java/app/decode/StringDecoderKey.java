/*
 * Holds the static int that StringDecoder.xorConstant XORs with 1010.
 */
package app.decode;

public class StringDecoderKey {
    public static int key;
}
