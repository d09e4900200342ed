package app.dialog;

import android.view.View;

import app.adapter.ItemAdapter;

/** Picks one episode from a list, opening at the selected one. */
public final class ListPickerDialog {
    public final ListHolder.Binding binding;
    public final ItemAdapter adapter = new ItemAdapter();

    public ListPickerDialog(View root) {
        binding = new ListHolder.Binding(root);
    }
}
