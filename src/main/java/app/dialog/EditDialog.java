package app.dialog;

import android.app.Dialog;
import android.widget.EditText;

/** Edits a text; the listener hears the text submitted. */
public final class EditDialog {
    public Dialog dialog;
    public Binding binding;
    public Listener listener;

    public interface Listener {
        void onSubmit(String text);
    }

    public static final class Binding {
        public final EditText text;

        public Binding(EditText text) {
            this.text = text;
        }
    }
}
