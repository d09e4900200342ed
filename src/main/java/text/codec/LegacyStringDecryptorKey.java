/*
 * Holds one mutable static int, named key, shared across the process.
 */
package text.codec;

public class LegacyStringDecryptorKey {
    public static int key;
}
