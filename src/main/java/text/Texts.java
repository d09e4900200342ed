package text;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public final class Texts {
    /** The items of a JSON array text; blank or other text gives none. */
    public static List<JsonElement> convert(String json) {
        List<JsonElement> items = new ArrayList<>();
        try {
            JsonParser.parseString(json).getAsJsonArray().forEach(items::add);
        } catch (RuntimeException e) {
            // no JSON array: no items
        }
        return items;
    }
}
