/*
 * Builds a dialog around a RecyclerView of choices. The constructor copies the given list into the
 * adapter, which receives this instance so that it can reach callback. The dialog is created here
 * but not shown, so the caller must show it.
 */
package dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ChoiceAdapter;
import bean.Choice;

import java.util.List;

/** Lists choices; the one clicked goes to the callback and the dialog closes. */
public final class ChoiceDialog {
    public final ChoiceAdapter adapter = new ChoiceAdapter(this);
    public final Callback callback;
    public final AlertDialog dialog;

    public interface Callback {
        void onChoiceSelected(Choice choice);
    }

    public ChoiceDialog(Activity activity, List<Choice> choices, Callback callback) {
        this.callback = callback;
        adapter.items.addAll(choices);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Theme 0 takes the theme's dialog style; create builds the dialog without showing it,
        // unlike CityDialog.
        dialog = new AlertDialogBuilder(activity, 0).setView(list).create();
    }
}
