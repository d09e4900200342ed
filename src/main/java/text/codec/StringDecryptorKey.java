/*
 * Holds one mutable static int, named key, shared across the process.
 */
package text.codec;

public class StringDecryptorKey {
    public static int key;
}
