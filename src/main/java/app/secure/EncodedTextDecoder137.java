/*
 * decode ignores all four arguments and returns an empty string.
 */
package app.secure;

public class EncodedTextDecoder137 {
    public static int key;
    public static String decode(short[] table, int offset, int length, int key) {
        return "";
    }
}
