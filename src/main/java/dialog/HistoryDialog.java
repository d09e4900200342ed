/*
 * Builds a dialog, not yet shown, that lists the records of one type from History.find. Its
 * adapter receives this instance, so it can reach callback and onRemoveClick.
 */
package dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.HistoryAdapter;
import bean.History;

/** Lists the watch records of a type; a click opens one, a remove click deletes it. */
public final class HistoryDialog {
    public final HistoryAdapter adapter = new HistoryAdapter(this);
    public final Callback callback;
    public final AlertDialog dialog;

    public interface Callback {
        void onItemClick(History history);
    }

    public HistoryDialog(Activity activity, int type, Callback callback) {
        this.callback = callback;
        adapter.setItems(History.find(type));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        dialog = new AlertDialogBuilder(activity, 0).setView(list).create();
    }

    /**
     * Deletes the stored record by key and cid first, then takes it out of the adapter's items and
     * redraws the whole list, so the screen and the store stay in step.
     */
    public void onRemoveClick(History history) {
        History.delete(history.getKey(), history.getCid());
        adapter.items.remove(history);
        adapter.notifyDataSetChanged();
    }
}
