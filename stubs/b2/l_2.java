package b2;

import android.os.Bundle;

/** Stand-in for media3's ExoPlaybackException (not served), R8-named b2.l_2: a playback error with its code. */
public final class l_2 extends Exception implements q1.Bundleable {
    public final int errorCode;

    public l_2(Bundle bundle) {
        this(bundle.getString("2"), null, bundle.getInt("0", 1000));
    }

    private l_2(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    /** An unexpected failure. */
    public static l_2 b(RuntimeException cause, int errorCode) {
        return new l_2("Unexpected runtime error", cause, errorCode);
    }
}
