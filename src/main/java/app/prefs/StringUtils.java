/*
 * Gson helpers: test whether text is a JSON object or array, serialize any object, parse text to a
 * JsonElement.
 */
package app.prefs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public final class StringUtils {
    /** Whether the text is a JSON object or array. */
    public static boolean isJson(String text) {
        try {
            JsonElement json = JsonParser.parseString(text);
            // A bare number or string parses fine but still counts as false.
            return json.isJsonObject() || json.isJsonArray();
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static String toJson(Object value) {
        return new Gson().toJson(value);
    }

    public static JsonElement parseJson(String text) {
        return JsonParser.parseString(text);
    }
}
