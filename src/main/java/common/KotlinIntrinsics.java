/*
 * Static checks and helpers: equality that tolerates null, guards that throw the matching
 * unchecked exception for a null value, a false argument or a false state, an Android presence
 * test and NFC normalization.
 */
package common;

public final class KotlinIntrinsics {
    public static boolean areEqual(Object first, Object second) {
        // Two nulls count as equal, and a null first with a non-null second does not, so
        // areEqual(null, "a") is false; otherwise the first value's equals decides.
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            // The message names the checked expression, so checkNotNullExpressionValue(x, "foo()")
            // throws with "foo() must not be null".
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            // Throws with no message; checkState differs only in throwing IllegalStateException.
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Whether Android's SDK is there (its main looper can be had). */
    public static boolean isAndroid() {
        return org.greenrobot.eventbus.android.AndroidDependenciesDetector.isAndroidSDKAvailable();
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** The text in Unicode's composed form (NFC), or null. */
    public static String normalize(String text) {
        return text == null ? null : java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFC);
    }
}
