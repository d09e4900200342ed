/*
 * View binding for an option item rooted at a TextView; getRoot returns that root through
 * rootTextView for every kind.
 */
package app.player.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class OptionItemBinding implements ViewBinding {
    public final int kind;
    public final TextView rootView;
    public final TextView textView;

    /**
     * Nothing checks that rootView and textView differ, so one view may be passed for both, as
     * FilterItemBinding.inflate does in its own class.
     */
    public OptionItemBinding(TextView rootView, TextView textView, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.textView = textView;
    }

    public final TextView rootTextView() {
        switch (kind) {
            case 0:
                return rootView;
            case 1:
                return rootView;
            default:
                return rootView;
        }
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return rootTextView();
            case 1:
                return rootTextView();
            default:
                return rootTextView();
        }
    }
}
