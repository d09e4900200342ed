/*
 * Local data access with three parts. backupSummary turns the auto-backup setting into an on/off
 * string, history records go through bean.History's static store, and kept items are one JSON list
 * in preferences under "keep_channels". Each DAO is created fresh on every call and holds no
 * state, so each read parses the stored data again and each write rewrites the whole list.
 */
package com.ixtevex.android.tv.db;

import app.util.AppUtils;
import com.ixtevex.android.tv.App;

import vip.qlys.con.R;

/** The app's local data. */
public class AppDatabase {
    /** Tells whether the data is backed up automatically. */
    public static CharSequence backupSummary() {
        return App.instance.getString(AppUtils.isBackupAuto() ? R.string.setting_on : R.string.setting_off);
    }

    public static final AppDatabase instance = new AppDatabase();

    public static AppDatabase getInstance() {
        return instance;
    }

    /** The watch records. */
    public HistoryDao history() {
        return new HistoryDao();
    }

    public static final class HistoryDao {
        public void insertOrUpdate(bean.History history) {
            bean.History.save(history);
        }

        public bean.History findByCidAndKey(int cid, String key) {
            // Scans the records for this cid and returns the first one whose key equals the given
            // key, or null; key must not be null, because key.equals is called on it.
            for (bean.History item : findByCid(cid)) if (key.equals(item.key)) return item;
            return null;
        }

        public java.util.List<bean.History> findByCid(int cid) {
            java.util.List<bean.History> found = new java.util.ArrayList<>();
            for (bean.History item : bean.History.all()) if (item.cid == cid) found.add(item);
            return found;
        }
    }

    /** The kept videos and live channels. */
    public KeepDao getKeepDao() {
        return new KeepDao();
    }

    /** Kept videos and channels, newest first, as JSON under "keep_channels". */
    public static final class KeepDao {
        public java.util.List<bean.Keep> getAll() {
            // An absent preference falls back to "[]", so an empty store gives an empty list.
            java.util.List<bean.Keep> list = App.instance.gson.fromJson(app.prefs.PrefsHelper.getStringOr("keep_channels", "[]"),
                    new com.google.gson.reflect.TypeToken<java.util.List<bean.Keep>>() {
                    }.getType());
            return list;
        }

        /** The kept videos, newest first. */
        public java.util.List<bean.Keep> getVideos() {
            java.util.List<bean.Keep> list = getAll();
            // Keeps only type 0 entries; the filter works on the newly parsed list, so the stored
            // JSON is untouched.
            list.removeIf(item -> item.type != 0);
            return list;
        }

        public bean.Keep find(String key) {
            for (bean.Keep keep : getAll()) if (keep.getKey().equals(key)) return keep;
            return null;
        }

        public void insert(bean.Keep keep) {
            java.util.List<bean.Keep> list = getAll();
            // Removing any entry with the same key before adding at index 0 keeps keys unique and
            // the list newest first; for example, inserting A into [B, A] gives [A, B].
            list.removeIf(item -> item.getKey().equals(keep.getKey()));
            list.add(0, keep);
            app.prefs.PrefsHelper.put("keep_channels", App.instance.gson.toJson(list));
        }

        public void delete(String key) {
            java.util.List<bean.Keep> list = getAll();
            list.removeIf(item -> item.getKey().equals(key));
            app.prefs.PrefsHelper.put("keep_channels", App.instance.gson.toJson(list));
        }
    }
}
