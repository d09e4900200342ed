/*
 * Holds a LinearLayout row with an icon and a label so callers can reach the child views without
 * looking them up; getRoot returns that row for every kind.
 */
package app.player.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
    /**
     * Only chooses among branches that all return rootView, so its value never changes the result.
     */
    public final int kind;
    public final LinearLayout rootView;
    public final ImageView icon;
    public final TextView label;

    public ImageTextBinding(LinearLayout rootView, ImageView icon, TextView label, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.icon = icon;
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
