package ia;

import android.util.Log;

/** Stand-in for a logging library's tagged logger (not served), R8-named ia.d_2. */
public final class d_2 {
    public final String tag;

    public d_2(String tag) {
        this.tag = tag;
    }

    public static d_2 a(String tag) {
        return new d_2(tag);
    }

    public void e(String message) {
        Log.e(tag, message);
    }
}
