/*
 * Subclasses supply the option labels and onPick. The constructor inflates the option layout and
 * wraps the labels in an OptionAdapter whose clicks come back through pick. It then hosts the
 * inflated view in a plain Dialog. Nothing is attached to the list until show runs, which sets a
 * vertical linear layout and the adapter before the dialog appears.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

import app.ui.adapter.OptionAdapter;
import base.Views;
import vip.qlys.con.R;

/** A dialog of options in a list; picking one calls onPick, then closes. */
public abstract class OptionDialog {
    public final Binding binding;
    public final OptionAdapter adapter;
    public final Dialog dialog;

    public OptionDialog(Context context, List<String> items) {
        // The layout is inflated with a null parent, so its root layout params only take effect
        // once setContentView attaches it to the dialog.
        binding = new Binding(LayoutInflater.from(context).inflate(R.layout.dialog_option, null));
        adapter = new OptionAdapter(items, this::pick);
        dialog = new Dialog(context);
        dialog.setContentView(binding.root);
    }

    /**
     * The subclass action runs before the dismiss, so onPick still sees the dialog open; if onPick
     * throws, the dialog stays up.
     */
    private void pick(int position) {
        onPick(position);
        dialog.dismiss();
    }

    public abstract void onPick(int position);

    /** Shows the options, the selected one in view. */
    public void show() {
        ((androidx.recyclerview.widget.RecyclerView) binding.recycler).setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(dialog.getContext()));
        ((androidx.recyclerview.widget.RecyclerView) binding.recycler).setAdapter(adapter);
        ((androidx.recyclerview.widget.RecyclerView) binding.recycler).post(new DialogTask(this, 0));
        dialog.show();
    }

    public static final class Binding implements androidx.viewbinding.ViewBinding {
        public final View root;
        /**
         * This is typed as View, but show casts it to RecyclerView, so the layout's recycler id
         * must be a RecyclerView.
         */
        public final View recycler;

        public Binding(View root) {
            this.root = root;
            recycler = Views.find(root, R.id.recycler);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
