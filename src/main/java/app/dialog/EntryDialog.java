/*
 * Wraps an inflated input layout in an AlertDialog and passes the field's editor actions to an
 * EditorActionListener tagged 2, which is given this dialog.
 */
package app.dialog;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import dialog.AlertDialogBuilder;
import app.player.binding.DialogInputBinding;

/** A dialog to enter an entry's text. */
public final class EntryDialog {
    public final DialogInputBinding binding;
    public final AlertDialog dialog;

    public EntryDialog(Activity activity) {
        binding = DialogInputBinding.inflate(LayoutInflater.from(activity));
        // The dialog is only created here; a caller has to show it.
        dialog = new AlertDialogBuilder(activity, 0).setView(binding.root).create();
        binding.input.setOnEditorActionListener(new EditorActionListener(this, 2));
    }
}
