/*
 * Holds one public static int, zero until some code assigns it.
 */
package app.mask;

public class MaskConstants {
    public static int mask;
}
