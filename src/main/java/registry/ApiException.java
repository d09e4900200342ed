package registry;

/** An api could not resolve a url. */
public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
