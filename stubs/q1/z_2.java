package q1;

import java.io.IOException;

/** Stand-in for media3's ParserException (not served), R8-named q1.z_2. */
public class z_2 extends IOException {
    public z_2(String message, Throwable cause) {
        super(message, cause);
    }

    /** A malformed message. */
    public static z_2 c(String message, Throwable cause) {
        return new z_2(message, cause);
    }
}
