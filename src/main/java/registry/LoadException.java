package registry;

/** The api registry could not load. */
public class LoadException extends Exception {
}
