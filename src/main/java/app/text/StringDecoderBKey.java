/*
 * Holds one static int, key, shared process-wide and zero until assigned.
 */
package app.text;

public class StringDecoderBKey {
    public static int key;
}
