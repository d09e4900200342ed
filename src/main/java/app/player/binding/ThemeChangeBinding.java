/*
 * Holds the views of a scrolling theme screen: a NestedScrollView root and seven TextViews, five
 * feature buttons and two player UI buttons, all set once through the constructor. getRoot hands
 * back the scroll view, so the whole screen is attached through it.
 */
package app.player.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

/** Binding of activity_theme_change. */
public final class ThemeChangeBinding implements ViewBinding {
    public final NestedScrollView root;
    public final TextView buttonFeature1;
    public final TextView buttonFeature2;
    public final TextView buttonFeature3;
    public final TextView buttonFeature4;
    public final TextView buttonFeature5;
    public final TextView buttonPlayerUI1;
    public final TextView buttonPlayerUI2;

    /**
     * Arguments bind in field order, and all seven buttons share one type, so passing two of them
     * swapped still compiles but wires the wrong button.
     */
    public ThemeChangeBinding(NestedScrollView root, TextView buttonFeature1, TextView buttonFeature2, TextView buttonFeature3,
            TextView buttonFeature4, TextView buttonFeature5, TextView buttonPlayerUI1, TextView buttonPlayerUI2) {
        this.root = root;
        this.buttonFeature1 = buttonFeature1;
        this.buttonFeature2 = buttonFeature2;
        this.buttonFeature3 = buttonFeature3;
        this.buttonFeature4 = buttonFeature4;
        this.buttonFeature5 = buttonFeature5;
        this.buttonPlayerUI1 = buttonPlayerUI1;
        this.buttonPlayerUI2 = buttonPlayerUI2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
