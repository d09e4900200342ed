/*
 * Wraps a live-control root view and looks up its speed label once, when constructed, so later
 * code reads the field instead of searching the tree.
 */
package app.player.binding;

import android.view.View;
import android.widget.TextView;

import base.Views;
import androidx.viewbinding.ViewBinding;
import vip.qlys.con.R;

/** The live screen's controls: the speed label. */
public final class LiveControlBinding implements ViewBinding {
    public final View root;
    public final TextView speed;

    public LiveControlBinding(View root) {
        this.root = root;
        speed = Views.find(root, R.id.speed);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
