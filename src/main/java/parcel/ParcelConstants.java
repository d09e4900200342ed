/*
 * Holds one mutable static int, named seed, shared across the process.
 */
package parcel;

public class ParcelConstants {
    public static int seed;
}
