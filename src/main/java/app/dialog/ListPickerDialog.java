/*
 * Puts a linear layout manager and a new ItemAdapter on the recycler found under R.id.recycler in
 * the root. It then posts a TaskRunnable tagged 26, given this picker.
 */
package app.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import app.task.TaskRunnable;

/** Picks one episode from a list, opening at the selected one (TaskRunnable 26). */
public final class ListPickerDialog {
    public final ListHolder.Binding binding;
    public final ItemAdapter adapter = new ItemAdapter();

    public ListPickerDialog(View root) {
        binding = new ListHolder.Binding(root);
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(root.getContext()));
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        // post runs the task on a later turn of the UI thread, after the manager and adapter above
        // are attached.
        binding.recyclerView.post(new TaskRunnable(this, 26));
    }
}
