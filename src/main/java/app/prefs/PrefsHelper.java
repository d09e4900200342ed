/*
 * Wraps the app's default SharedPreferences store, named from the package name plus "_preferences"
 * in private mode, in static getters and setters, and can load a JSON object of saved settings
 * back into that store. Every accessor reaches the store through defaultPrefs, so they all share
 * one file opened from App.instance. importFromFile parses the file into a map and passes each
 * entry to putValue. putValue picks the typed editor call from the value's runtime class and skips
 * any value it cannot store. get and put add a list case on top: a list is stored as JSON text and
 * is parsed back only when the default passed in is a list.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.io.FileUtils;
import com.ixtevex.android.tv.App;

public final class PrefsHelper {

    /**
     * The store is looked up again on every call. App.instance must already be set, or
     * getPackageName throws a NullPointerException.
     */
    public static SharedPreferences defaultPrefs() {
        Context appContext = App.instance;
        String name = appContext.getPackageName() + "_preferences";
        return appContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }


    public static void importFromFile(File target) {
        try {
            // Keeps numbers as LazilyParsedNumber, which putValue stores as int or float. A plain
            // Double would be skipped by putValue.
            Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER).create();
            String json = "";
            try {
                json = FileUtils.readText(new FileInputStream(target));
            } catch (Exception e) {
                // an unreadable file leaves the text empty
            }
            // With an Object value type, Gson yields String, Boolean, the number type chosen
            // above, a list, a map or null for each value. putValue writes only the first three
            // kinds.
            Map<String, Object> map = gson.fromJson(json, new TypeToken<Map<String, Object>>() {
            }.getType());
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                String key = entry.getKey();
                Object value;
                // danmu_size is always forced to a Float, so a file value of 24 is stored with
                // putFloat as 24.0 rather than as an int. A non-numeric value throws and ends the
                // loop in the outer catch.
                if ("danmu_size".equals(entry.getKey())) {
                    value = Float.parseFloat(entry.getValue().toString());
                } else {
                    value = entry.getValue();
                }
                // Each entry is written through its own editor and apply call, so keys handled
                // before a failing entry stay stored.
                putValue(key, value);
            }
        } catch (Exception e) {
            // Failures are only printed, so the caller cannot tell whether anything was imported.
            e.printStackTrace();
        }
    }

    /**
     * A missing key returns def. A key stored with another type makes SharedPreferences throw
     * ClassCastException, and that case also returns def.
     */
    public static boolean getBoolean(String key, boolean def) {
        try {
            return defaultPrefs().getBoolean(key, def);
        } catch (Exception e) {
            return def;
        }
    }

    public static int getInt(String key, int def) {
        try {
            return defaultPrefs().getInt(key, def);
        } catch (Exception e) {
            return def;
        }
    }

    public static String getString(String key) {
        return getStringOr(key, "");
    }

    /**
     * def may be null, and it is returned as it is whenever the lookup fails.
     */
    public static String getStringOr(String key, String def) {
        try {
            return defaultPrefs().getString(key, def);
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * Null is dropped without any write. Lists and maps reach the final else and are dropped the
     * same way.
     */
    public static void putValue(String key, Object data) {
        if (data == null) {
            return;
        }
        SharedPreferences.Editor editor;
        if (data instanceof String) {
            editor = defaultPrefs().edit().putString(key, (String) data);
        } else if (data instanceof Boolean) {
            editor = defaultPrefs().edit().putBoolean(key, (Boolean) data);
        } else if (data instanceof Float) {
            editor = defaultPrefs().edit().putFloat(key, (Float) data);
        } else if (data instanceof Integer) {
            editor = defaultPrefs().edit().putInt(key, (Integer) data);
        } else if (data instanceof Long) {
            editor = defaultPrefs().edit().putLong(key, (Long) data);
        } else if (data instanceof LazilyParsedNumber) {
            // A number with a fraction (a saved float, 1.5 or 1.0) is stored as a float, a whole one as an int.
            editor = data.toString().contains(".") ? defaultPrefs().edit().putFloat(key, ((LazilyParsedNumber) data).floatValue())
                    : defaultPrefs().edit().putInt(key, ((LazilyParsedNumber) data).intValue());
        } else {
            return;
        }
        // apply updates the in-memory store at once and writes to disk later, so a read right
        // after this sees the new value.
        editor.apply();
    }

    public static void remove(String key) {
        defaultPrefs().edit().remove(key).apply();
    }

    /** The stored value when it has def's type (a list is kept as JSON), else def. */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T def) {
        // getRaw returns null for a missing key, and null passes the isInstance test below only
        // when def is null.
        Object value = getRaw(key);
        if (value instanceof String && def instanceof List) {
            value = new Gson().fromJson((String) value, ArrayList.class);
        }
        // The check uses def's exact runtime class. A parsed ArrayList comes back only when def is
        // an ArrayList or a supertype class. A stored Long with an Integer default returns def,
        // and a null def returns the raw value unchecked.
        return def == null || def.getClass().isInstance(value) ? (T) value : def;
    }

    /** Stores what putValue stores, and a list as JSON. */
    public static void put(String key, Object value) {
        // A list becomes its JSON text and is stored with putString. Every other value goes
        // straight to putValue, so a map is still dropped.
        putValue(key, value instanceof List ? new Gson().toJson(value) : value);
    }

    public static boolean has(String key) {
        return defaultPrefs().contains(key);
    }

    public static Object getRaw(String key) {
        // getAll builds a map of every entry on each call, and a missing key gives null.
        return defaultPrefs().getAll().get(key);
    }
}
