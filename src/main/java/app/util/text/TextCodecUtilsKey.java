/*
 * Holds one public static int, key, that any code may read or assign, with no checks or
 * synchronization.
 */
package app.util.text;

public class TextCodecUtilsKey {
    public static int key;
}
