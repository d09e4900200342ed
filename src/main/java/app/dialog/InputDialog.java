/*
 * Inflates an input layout into an AlertDialog that is created but not shown. Its three controls
 * go to shared dispatch classes, each given this dialog: the field's editor action to an
 * EditorActionListener tagged 1, the positive button to a TaskClickListener tagged 13, and the
 * negative button to an ActionClickListener tagged 13.
 */
package app.dialog;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import app.ui.click.ActionClickListener;
import app.ui.click.TaskClickListener;
import dialog.AlertDialogBuilder;
import app.player.binding.DialogInputBinding;

/** A dialog with one text field; its listener gets the text entered. */
public final class InputDialog {
    public final DialogInputBinding binding;
    public final AlertDialog dialog;
    /**
     * The constructor leaves this null; the caller sets it.
     */
    public Listener listener;

    public interface Listener {
        void onInput(String text);
    }

    public InputDialog(Activity activity) {
        binding = DialogInputBinding.inflate(LayoutInflater.from(activity));
        dialog = new AlertDialogBuilder(activity, 0).setView(binding.root).create();
        binding.input.setOnEditorActionListener(new EditorActionListener(this, 1));
        binding.positive.setOnClickListener(new TaskClickListener(this, 13));
        binding.negative.setOnClickListener(new ActionClickListener(this, 13));
    }
}
