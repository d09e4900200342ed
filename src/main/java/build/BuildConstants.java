/*
 * Holds one public static int, seed, that any code may read or assign.
 */
package build;

public class BuildConstants {
    public static int seed;
}
