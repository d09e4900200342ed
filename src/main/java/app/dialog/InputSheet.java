package app.dialog;

import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

/** A sheet with one text field; the listener hears the text entered. */
public class InputSheet extends DialogFragment {
    public Binding binding;
    public Listener listener;

    public interface Listener {
        void onEnter(String text);
    }

    public static final class Binding {
        public final EditText input;

        public Binding(EditText input) {
            this.input = input;
        }
    }
}
