package app.dialog;

import android.app.Dialog;

import com.ixtevex.android.tv.App;

import app.popup.PlayerDialog;

/** Shows a player view in a dialog over the current screen. */
public final class FullScreenDialog {
    public final Dialog dialog;

    public FullScreenDialog(PlayerDialog view) {
        dialog = new Dialog(App.instance.current);
        dialog.setContentView(view);
    }
}
