package app.player.binding;

import android.view.View;

import com.ixtevex.android.tv.ui.custom.CustomUpDownView;

import base.Views;
import androidx.viewbinding.ViewBinding;
import vip.qlys.con.R;

/** The cast screen's controls: subtitle size and speed, each with up and down steps. */
public final class CastControlBinding implements ViewBinding {
    public final View root;
    public final CustomUpDownView size;
    public final CustomUpDownView speed;

    public CastControlBinding(View root) {
        this.root = root;
        size = Views.find(root, R.id.size);
        speed = Views.find(root, R.id.speed);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
