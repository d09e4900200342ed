/*
 * Holds the views of the update dialog as fields, so callers reach them directly, with the
 * LinearLayout returned by getRoot.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of dialog_update. */
public final class DialogUpdateBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView cancel;
    public final TextView confirm;
    public final TextView desc;
    public final ProgressBar progressBar;
    public final TextView version;

    /**
     * Each view arrives already found; the constructor only stores them and does no lookup or null
     * check, so a caller passing null gets a null field.
     */
    public DialogUpdateBinding(LinearLayout root, TextView cancel, TextView confirm, TextView desc, ProgressBar progressBar, TextView version) {
        this.root = root;
        this.cancel = cancel;
        this.confirm = confirm;
        this.desc = desc;
        this.progressBar = progressBar;
        this.version = version;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
