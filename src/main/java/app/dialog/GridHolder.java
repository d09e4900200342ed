package app.dialog;

import android.view.View;

import base.Views;
import vip.qlys.con.R;

/** A grid dialog's content; it opens at the top. */
public final class GridHolder {
    public final Binding binding;

    public GridHolder(View root) {
        binding = new Binding(root);
    }

    public static final class Binding {
        public final View recyclerView;

        public Binding(View root) {
            recyclerView = Views.find(root, R.id.recycler);
        }
    }
}
