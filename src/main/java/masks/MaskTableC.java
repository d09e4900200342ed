/*
 * Holds one public static int, bias, that any class may read or assign.
 */
package masks;

public class MaskTableC {
    public static int bias;
}
