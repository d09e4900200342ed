/*
 * Keeps a dialog's LinearLayout root and its title, description, confirm and cancel TextViews;
 * root() and getRoot() return the same layout.
 */
package app.player.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The X5 core install dialog: title, description, confirm and cancel. */
public final class X5WebViewDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView cancel;
    public final TextView confirm;
    public final TextView desc;
    public final TextView title;

    /**
     * Order is cancel, confirm, desc, title; all four are TextViews, so a swap compiles unnoticed.
     */
    public X5WebViewDialogBinding(LinearLayout rootView, TextView cancel, TextView confirm, TextView desc, TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
        this.desc = desc;
        this.title = title;
    }

    public LinearLayout root() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
