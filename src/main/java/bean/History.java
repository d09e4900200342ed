/*
 * Keeps watch records as one JSON list under the "history" preference. Every read parses the whole
 * list and every change rewrites it. A record is identified by its key and cid together. save
 * removes the matching record and inserts the new one first, so the list runs newest first. find
 * filters the records by type. A missing preference reads as an empty list.
 */
package bean;

import app.prefs.PrefsHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** A watch record (type 0 films, 1 live), kept in the preference store as a JSON list. */
public final class History {
    public String key;
    public int cid;
    public int type;

    public String getKey() {
        return key;
    }

    public int getCid() {
        return cid;
    }

    public static List<History> all() {
        List<History> list = new Gson().fromJson(PrefsHelper.getStringOr("history", "[]"), new TypeToken<List<History>>() {
        }.getType());
        // Gson gives null for a JSON null, so callers never receive a null list.
        return list == null ? new ArrayList<>() : list;
    }

    public static List<History> find(int type) {
        List<History> found = new ArrayList<>();
        for (History item : all()) if (item.type == type) found.add(item);
        return found;
    }

    public static void delete(String key, int cid) {
        List<History> list = all();
        // Calling equals on the argument tolerates stored records whose key is null, but a null
        // argument key throws.
        list.removeIf(item -> item.cid == cid && key.equals(item.key));
        PrefsHelper.put("history", new Gson().toJson(list));
    }

    public String vodId;
    public String vodName;
    public String vodPic;

    public String getVodId() {
        return vodId;
    }

    public String getVodName() {
        return vodName;
    }

    public String getVodPic() {
        return vodPic;
    }

    public String vodFlag;
    public String vodRemarks;
    public String episodeUrl;
    public long position;
    public long duration;

    public String getVodFlag() {
        return vodFlag;
    }

    public String getVodRemarks() {
        return vodRemarks;
    }

    public String getEpisodeUrl() {
        return episodeUrl;
    }

    public long getPosition() {
        return position;
    }

    public long getDuration() {
        return duration;
    }

    /** The record in the JSON, or null when the JSON holds none. */
    public static History fromJson(String json) {
        try {
            return new Gson().fromJson(json, History.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Stores the record in place of the one with its cid and key. */
    public static void save(History history) {
        List<History> list = all();
        // This uses the same match as delete, so the list holds at most one record per key and cid
        // pair.
        list.removeIf(item -> item.cid == history.cid && history.key.equals(item.key));
        // Putting the record at index 0 keeps the most recently saved record first.
        list.add(0, history);
        PrefsHelper.put("history", new Gson().toJson(list));
    }

    /** The name a list shows. */
    @Override
    public String toString() {
        return vodName;
    }
}
