/*
 * Turns the keyboard's Done action into a click on the confirm button of one of three dialogs,
 * picked by the mode fixed at construction.
 */
package app.dialog;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.Objects;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int mode;
    public final Object target;

    public EditorActionListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Mode 0 expects a PasswordDialog, mode 1 an InputDialog, and any other value an
        // EntryDialog. A target of another type throws ClassCastException.
        switch (this.mode) {
            case 0:
                PasswordDialog passwordDialog = (PasswordDialog) this.target;
                Objects.requireNonNull(passwordDialog);
                // "Done" acts like a tap on the confirm button.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ((TextView) passwordDialog.binding.secondView).performClick();
                    break;
                }
                break;
            case 1:
                InputDialog inputDialog = (InputDialog) this.target;
                Objects.requireNonNull(inputDialog);
                // Actions other than Done fall through without clicking.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ((TextView) inputDialog.binding.positive).performClick();
                    break;
                }
                break;
            default:
                EntryDialog entryDialog = (EntryDialog) this.target;
                Objects.requireNonNull(entryDialog);
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    entryDialog.binding.positive.performClick();
                    break;
                }
                break;
        }
        // Returning true reports every editor action as handled, including actions that are not
        // Done, so the platform's default handling for the action is skipped.
        return true;
    }
}
