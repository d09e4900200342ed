package app.dialog;

import android.app.Dialog;
import android.content.Context;

import app.player.binding.X5WebViewDialogBinding;

/** Offers to download and install the X5 web core. */
public final class KernelDialog {
    public final Context activity;
    public X5WebViewDialogBinding binding;
    public Dialog dialog;
    /** Set while the core downloads. */
    public boolean downloading;

    public KernelDialog(Context activity) {
        this.activity = activity;
    }

    public void cancel() {
        dialog.dismiss();
    }
}
