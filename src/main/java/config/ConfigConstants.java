/*
 * Holds one public static int, seed, that any class may read or assign.
 */
package config;

public class ConfigConstants {
    public static int seed;
}
