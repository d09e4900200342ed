package layouts;

import android.view.View;

/** A loading indicator's view. */
public final class ProgressBinding implements v4.a_2 {
    public final View progressBar;

    public ProgressBinding(View progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return progressBar;
    }
}
