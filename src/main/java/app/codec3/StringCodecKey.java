/*
 * One shared static int key, zero until something assigns it.
 */
package app.codec3;

public class StringCodecKey {
    public static int key;
}
