/*
 * Holds a LinearLayout root and one label TextView as a view binding; getRoot hands back the root
 * for any kind.
 */
package app.player.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {
    /**
     * Stored by the constructor but never used to pick a different view, since both switch
     * branches return rootView.
     */
    public final int kind;
    public final LinearLayout rootView;
    public final TextView label;

    public LinearTextBinding(LinearLayout rootView, TextView label, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.label = label;
    }

    public final LinearLayout rootLayout() {
        switch (kind) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return rootLayout();
            default:
                return rootLayout();
        }
    }
}
