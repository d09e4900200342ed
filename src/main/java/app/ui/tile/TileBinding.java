/*
 * View binding for the tile item layout. The constructor looks up the name text and the image
 * inside an inflated root, and inflate builds that view tree and wraps it.
 */
package app.ui.tile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import base.Views;
import vip.qlys.con.R;

/** Binding of a tile card (item_tile): the image with the name under it. */
public final class TileBinding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout root;
    public final TextView name;
    public final ShapeableImageView image;

    public TileBinding(View root) {
        // The cast requires the layout's root to be a RelativeLayout, and any other root throws
        // ClassCastException.
        this.root = (RelativeLayout) root;
        name = Views.find(root, R.id.name);
        image = Views.find(root, R.id.image);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static TileBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with false uses its layout params without attaching the view, so the
        // caller adds it.
        return new TileBinding(inflater.inflate(R.layout.item_tile, parent, false));
    }
}
