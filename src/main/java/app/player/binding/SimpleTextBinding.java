/*
 * View binding whose root is a TextView, plus a separate textView reference. Every kind, whether 0
 * through 3 or any other value, resolves to rootView, so kind never changes which view is
 * returned.
 */
package app.player.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SimpleTextBinding implements ViewBinding {
    public final int kind;
    public final TextView rootView;
    public final TextView textView;

    /**
     * No null checks are made, so getRoot returns whatever rootView was given, including null.
     */
    public SimpleTextBinding(TextView rootView, TextView textView, int kind) {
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
            case 2:
                return rootView;
            case 3:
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
            case 2:
                return rootTextView();
            case 3:
                return rootTextView();
            default:
                return rootTextView();
        }
    }
}
