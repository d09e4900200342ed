/*
 * Inflates dialog_input with no parent and looks up its three child views in order. If any is
 * absent it fails at once, naming the missing view's resource, and the root is cast to
 * LinearLayout.
 */
package app.player.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.AppUtils;
import com.ixtevex.android.tv.ui.custom.CustomEditText;

import androidx.viewbinding.ViewBinding;
import vip.qlys.con.R;

/** Binding of dialog_input: a text field with positive and negative buttons. */
public final class DialogInputBinding implements ViewBinding {
    public final LinearLayout root;
    public final CustomEditText input;
    public final TextView negative;
    public final TextView positive;

    public DialogInputBinding(LinearLayout root, CustomEditText input, TextView negative, TextView positive) {
        this.root = root;
        this.input = input;
        this.negative = negative;
        this.positive = positive;
    }

    public static DialogInputBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against any container.
        View view = inflater.inflate(R.layout.dialog_input, null, false);
        // id always holds the view being searched, so the exception names whichever lookup failed
        // first.
        int id = R.id.input;
        CustomEditText input = (CustomEditText) AppUtils.findChildById(view, id);
        if (input != null) {
            id = R.id.negative;
            TextView negative = (TextView) AppUtils.findChildById(view, id);
            if (negative != null) {
                id = R.id.positive;
                TextView positive = (TextView) AppUtils.findChildById(view, id);
                if (positive != null) {
                    // The root is cast without a check, so a layout whose root is not a
                    // LinearLayout throws ClassCastException here.
                    return new DialogInputBinding((LinearLayout) view, input, negative, positive);
                }
            }
        }
        // Reached only when a lookup returns null. For example, if input is found but negative is
        // not, id is R.id.negative and its resource name ends up in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
