/*
 * Wraps the fragment_grid layout, whose top element is itself a VerticalGridView. Inflating
 * therefore casts the root straight to the grid, which doubles as the binding's root. The view is
 * inflated unattached, so the caller adds it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.VerticalGridView;

import vip.qlys.con.R;

/** Binding of a page that is one grid (fragment_grid). */
public final class GridBinding implements androidx.viewbinding.ViewBinding {
    public final VerticalGridView recycler;

    public GridBinding(VerticalGridView recycler) {
        this.recycler = recycler;
    }

    @Override
    public View getRoot() {
        return recycler;
    }

    public static GridBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new GridBinding((VerticalGridView) inflater.inflate(R.layout.fragment_grid, parent, false));
    }
}
