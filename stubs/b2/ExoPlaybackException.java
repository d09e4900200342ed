package b2;

import android.os.Bundle;

/** Stand-in for media3's ExoPlaybackException (not served), in the R8-named package b2: a playback error with its code. */
public final class ExoPlaybackException extends Exception implements q1.Bundleable {
    public final int errorCode;

    public ExoPlaybackException(Bundle bundle) {
        this(bundle.getString("2"), null, bundle.getInt("0", 1000));
    }

    private ExoPlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    /** An unexpected failure. */
    public static ExoPlaybackException createForUnexpected(RuntimeException cause, int errorCode) {
        return new ExoPlaybackException("Unexpected runtime error", cause, errorCode);
    }
}
