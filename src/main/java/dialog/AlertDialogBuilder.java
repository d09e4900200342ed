/*
 * Extends the material dialog builder so that chained setters return this subclass, and keeps a
 * message and a cancelable flag in Params to apply later. Callers fill params, call applyMessage
 * to copy the message, and then call display or create, both of which apply cancelable.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** Builds the app's material alert dialogs; theme 0 takes the theme's dialog style. */
public class AlertDialogBuilder extends MaterialAlertDialogBuilder {
    /** What applyMessage and display hand to the dialog. */
    public final Params params = new Params();

    public static final class Params {
        public CharSequence message;
        /**
         * Defaults to true, so a dialog stays cancelable unless a caller clears this before
         * display or create.
         */
        public boolean cancelable = true;
    }

    public AlertDialogBuilder(Context context, int theme) {
        super(context, theme);
    }

    public AlertDialogBuilder titleRes(int titleId) {
        setTitle(titleId);
        return this;
    }

    public AlertDialogBuilder messageRes(int messageId) {
        setMessage(messageId);
        return this;
    }

    /**
     * Each override narrows the return type, so a chain such as setTitle(t).setView(v) keeps this
     * builder's type and its extra methods.
     */
    @Override
    public AlertDialogBuilder setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public AlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        super.setNegativeButton(textId, listener);
        return this;
    }

    @Override
    public AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(textId, listener);
        return this;
    }

    /**
     * Reads params.message only at the moment of the call, so assigning params.message afterwards
     * does not change this builder.
     */
    public void applyMessage() {
        setMessage(params.message);
    }

    public AlertDialog display() {
        // show builds the dialog through create, so the flag is applied here and again in create.
        setCancelable(params.cancelable);
        return show();
    }

    @Override
    public AlertDialogBuilder setView(android.view.View view) {
        super.setView(view);
        return this;
    }

    /** The dialog, cancelable as params say. */
    @Override
    public AlertDialog create() {
        setCancelable(params.cancelable);
        return super.create();
    }
}
