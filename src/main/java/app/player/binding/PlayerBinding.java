package app.player.binding;

import android.view.View;

import app.player.VideoPlayer;
import base.Views;
import androidx.viewbinding.ViewBinding;
import vip.qlys.con.R;

/** A player layout: its video view and the player that plays in it. */
public final class PlayerBinding implements ViewBinding {
    public final View root;
    public final VideoPlayer content;

    public PlayerBinding(View root) {
        this.root = root;
        content = new VideoPlayer(Views.find(root, R.id.video));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
