package app.player.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The seek bar part of the player page, kept as a nested binding. */
public final class PlayerSeekBinding implements ViewBinding {
    public final View root;

    public PlayerSeekBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
