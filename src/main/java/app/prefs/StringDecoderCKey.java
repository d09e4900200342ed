/*
 * A single static int key, shared by all code using this class.
 */
package app.prefs;

public class StringDecoderCKey {
    public static int key;
}
