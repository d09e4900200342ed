package q1;

import java.io.IOException;

/** Stand-in for media3's ParserException (not served), in the R8-named package q1. */
public class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    /** A malformed message. */
    public static ParserException c(String message, Throwable cause) {
        return new ParserException(message, cause);
    }
}
