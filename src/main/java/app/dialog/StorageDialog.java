package app.dialog;

import android.app.Activity;
import android.app.Dialog;

/** Asks for the storage permission. */
public final class StorageDialog {
    public Activity activity;
    public Dialog dialog;
}
