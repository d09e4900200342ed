package app.record;

import java.util.ArrayList;
import java.util.List;

import app.prefs.PrefsHelper;

/** The local play records: the one history store (bean.History, JSON under "history"). */
public final class RecordStore {
    public final List<Object> pending = new ArrayList<>();

    /** Stores the records waiting in store and empties it. */
    public static void flushPending(RecordStore store) {
        List<Object> all = loadAll();
        all.addAll(store.pending);
        saveAll(all);
        store.pending.clear();
    }

    public static void saveAll(List list) {
        PrefsHelper.put("history", list);
    }

    public static List<Object> loadAll() {
        return new ArrayList<>(bean.History.all());
    }
}
