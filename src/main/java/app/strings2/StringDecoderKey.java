/*
 * Holds one static int, key, shared process-wide and zero until assigned.
 */
package app.strings2;

public class StringDecoderKey {
    public static int key;
}
