/*
 * Stores the root and six child views handed in by the caller and returns the root as the
 * binding's view. Nothing is inflated, looked up or checked here.
 */
package app.player.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of dialog_notify. */
public final class DialogNotifyBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView code;
    public final TextView negative;
    public final TextView positive;
    public final TextView test;
    public final TextView text;
    public final TextView title;

    /**
     * References are stored as given, with no null checks, so a null argument only fails later
     * when that field is used.
     */
    public DialogNotifyBinding(RelativeLayout root, ImageView code, TextView negative, TextView positive, TextView test, TextView text, TextView title) {
        this.root = root;
        this.code = code;
        this.negative = negative;
        this.positive = positive;
        this.test = test;
        this.text = text;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
