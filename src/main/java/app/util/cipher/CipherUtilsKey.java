/*
 * Holds one public static int, key, that any code may read or assign, with no checks or
 * synchronization.
 */
package app.util.cipher;

public class CipherUtilsKey {
    public static int key;
}
