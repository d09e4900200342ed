package ia;

import android.util.Log;

/** Stand-in for a logging library's tagged logger (not served), in the R8-named package ia. */
public final class TaggedLogger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    public static TaggedLogger a(String tag) {
        return new TaggedLogger(tag);
    }

    public void e(String message) {
        Log.e(tag, message);
    }
}
