package app.player.binding;

import android.view.View;

import app.danmaku.NetworkUtils;
import base.Views;
import androidx.viewbinding.ViewBinding;
import vip.qlys.con.R;

/** A player layout: its video view and the player that plays in it. */
public final class PlayerBinding implements ViewBinding {
    public final View root;
    public final NetworkUtils content;

    public PlayerBinding(View root) {
        this.root = root;
        content = new NetworkUtils(Views.find(root, R.id.video));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
