/*
 * Holds one mutable static int, named key, shared across the process.
 */
package model.bundle;

public class ByteXorDecoderKey {
    public static int key;
}
