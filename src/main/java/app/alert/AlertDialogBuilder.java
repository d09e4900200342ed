package app.alert;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** Builds the app's material alert dialogs; theme 0 takes the theme's dialog style. */
public class AlertDialogBuilder extends MaterialAlertDialogBuilder {
    public AlertDialogBuilder(Context context, int theme) {
        super(context, theme);
    }
}
