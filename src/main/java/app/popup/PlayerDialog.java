package app.popup;

import android.content.Context;
import android.widget.FrameLayout;

import app.dialog.FullScreenDialog;

/** A player view that can move into a full-screen dialog. */
public class PlayerDialog extends FrameLayout {
    public FullScreenDialog fullScreenDialog;
    /** Runs once the view is in the dialog. */
    public Runnable pendingTask;

    public PlayerDialog(Context context) {
        super(context);
    }
}
