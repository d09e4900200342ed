/*
 * Holds one static int, key, shared process-wide and zero until assigned.
 */
package app.strings;

public class StringDecoderKey {
    public static int key;
}
