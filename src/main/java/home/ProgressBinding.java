/*
 * Wraps a ProgressBar as a view binding. inflate builds one from the layout with no parent and
 * without attaching it, so the caller must add the root to a container.
 */
package home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import vip.qlys.con.R;

/** Binding of view_progress: a lone ProgressBar. */
public final class ProgressBinding implements ViewBinding {
    public final ProgressBar root;

    public ProgressBinding(ProgressBar root) {
        this.root = root;
    }

    public static ProgressBinding inflate(LayoutInflater inflater) {
        // The cast expects the layout's root to be a ProgressBar; any other root throws
        // ClassCastException.
        return new ProgressBinding((ProgressBar) inflater.inflate(R.layout.view_progress, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
