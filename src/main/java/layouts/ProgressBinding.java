/*
 * Wraps any View as a binding whose root is that same view, as CategoryFragment does for its
 * progress indicator.
 */
package layouts;

import android.view.View;

/** A loading indicator's view. */
public final class ProgressBinding implements androidx.viewbinding.ViewBinding {
    public final View progressBar;

    public ProgressBinding(View progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return progressBar;
    }
}
