package app.dialog;

import android.view.KeyEvent;
import android.widget.TextView;

import java.util.Objects;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final /* synthetic */ int mode;
    public final /* synthetic */ Object target;

    /**
     * mode picks the cast applied to target: 0 for PasswordDialog, 1 for InputDialog, any other
     * value for EntryDialog. A mismatch throws ClassCastException on the first editor action.
     */
    public /* synthetic */ EditorActionListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.mode) {
            case 0:
                PasswordDialog passwordDialog = (PasswordDialog) this.target;
                int i2 = PasswordDialog.MODE_PASSWORD;
                Objects.requireNonNull(passwordDialog);
                // 6 is EditorInfo.IME_ACTION_DONE, so "Done" acts like a tap on the confirm
                // button.
                if (i == 6) {
                    ((TextView) passwordDialog.binding.secondView).performClick();
                    break;
                }
                break;
            case 1:
                InputDialog inputDialog = (InputDialog) this.target;
                Objects.requireNonNull(inputDialog);
                if (i == 6) {
                    ((TextView) inputDialog.binding.positive).performClick();
                    break;
                }
                break;
            default:
                EntryDialog entryDialog = (EntryDialog) this.target;
                Objects.requireNonNull(entryDialog);
                if (i == 6) {
                    entryDialog.binding.positive.performClick();
                    break;
                }
                break;
        }
        // Always true, so every editor action is consumed, including ones other than Done.
        return true;
    }
}
