/*
 * Holds one public static int, zero until some code assigns it.
 */
package app.keys;

public class KeySource {
    public static int key;
}
