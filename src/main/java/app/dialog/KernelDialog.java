package app.dialog;

import android.app.Dialog;
import android.content.Context;

import app.player.binding.X5WebViewDialogBinding;

/** Offers to download and install the X5 web core. */
public final class KernelDialog implements app.util.DownloadTask.Callback {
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

    @Override
    public void onProgress(int progress) {
        binding.confirm.setText(progress + "%");
    }

    /** The core is downloaded: the dialog closes. */
    @Override
    public void onDownloaded(java.io.File file) {
        downloading = false;
        dialog.dismiss();
    }

    @Override
    public void error(String msg) {
        downloading = false;
        binding.confirm.setEnabled(true);
        app.util.ToastUtils.show(msg);
    }
}
