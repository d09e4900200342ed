/*
 * Percent-encodes query text as UTF-8 for use in URLs.
 */
package app.prefs;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class QueryEncoder {
    /** URL-encodes the text as UTF-8. */
    public static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java requires UTF-8 support, so this unchecked rethrow is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
