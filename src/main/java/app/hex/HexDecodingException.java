/*
 * An unchecked IllegalStateException that carries both a message and its cause.
 */
package app.hex;

public final class HexDecodingException extends IllegalStateException {
    public HexDecodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
