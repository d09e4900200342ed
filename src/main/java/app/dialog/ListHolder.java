package app.dialog;

import android.view.View;

import base.Views;
import vip.qlys.con.R;

/** A list dialog's content; it opens at the stored list position. */
public final class ListHolder {
    public final Binding binding;

    public ListHolder(View root) {
        binding = new Binding(root);
    }

    public static final class Binding {
        public final View recyclerView;

        public Binding(View root) {
            recyclerView = Views.find(root, R.id.recycler);
        }
    }
}
