package app.dispatch;

import java.util.List;

import app.dialog.StorageDialog;

/** Permission results: 13, the storage dialog closes once storage may be written. */
public final class Callbacks implements m1.OnPermissionCallback {
    public final Object target;
    public final int kind;

    public Callbacks(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void e(boolean allGranted, List granted, List denied) {
        if (allGranted) ((StorageDialog) target).dialog.dismiss();
    }
}
