/*
 * Holds one static int, key, shared process-wide and zero until assigned.
 */
package app.text;

public class HexXorDecoderKey {
    public static int key;
}
