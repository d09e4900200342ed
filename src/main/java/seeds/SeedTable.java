/*
 * Holds one mutable static int, named seed, shared across the process.
 */
package seeds;

public class SeedTable {
    public static int seed;
}
