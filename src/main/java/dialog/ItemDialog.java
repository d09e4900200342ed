/*
 * Builds a dialog around a RecyclerView of items. The constructor copies the given list into the
 * adapter, which receives this instance so that it can reach callback. The dialog is created but
 * not shown.
 */
package dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ItemAdapter;
import model.Item;

import java.util.List;

/** Lists items; the one clicked goes to the callback and the dialog closes. */
public final class ItemDialog {
    public final ItemAdapter adapter = new ItemAdapter(this);
    public final Callback callback;
    public final AlertDialog dialog;

    public interface Callback {
        void onItemSelected(Item item);
    }

    public ItemDialog(Activity activity, List<Item> items, Callback callback) {
        this.callback = callback;
        adapter.items.addAll(items);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Theme 0 takes the theme's dialog style; the caller shows the dialog.
        dialog = new AlertDialogBuilder(activity, 0).setView(list).create();
    }
}
