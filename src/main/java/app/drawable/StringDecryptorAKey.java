/*
 * Holds one static int, key, readable and writable from anywhere.
 */
package app.drawable;

public class StringDecryptorAKey {
    public static int key;
}
