/*
 * One shared static int key, zero until something assigns it.
 */
package app.crypto;

public class StringDecryptorCKey {
    public static int key;
}
