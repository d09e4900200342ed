/*
 * Looks up the detail card's five views once from an inflated item_detail root and keeps them as
 * fields, so holders reach them without searching again.
 */
package app.player.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import base.Views;
import vip.qlys.con.R;

/** Binding of a detail card (item_detail): the image with the name, year, history and remark. */
public final class DetailBinding implements androidx.viewbinding.ViewBinding {
    public final View root;
    public final TextView name;
    public final TextView year;
    public final TextView history;
    public final TextView remark;
    public final ImageView image;

    public DetailBinding(View root) {
        this.root = root;
        name = Views.find(root, R.id.name);
        year = Views.find(root, R.id.year);
        history = Views.find(root, R.id.history);
        remark = Views.find(root, R.id.remark);
        image = Views.find(root, R.id.image);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves the view unattached: the parent only supplies layout params, and
        // the caller adds the root itself.
        return new DetailBinding(inflater.inflate(R.layout.item_detail, parent, false));
    }
}
