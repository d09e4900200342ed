/*
 * Binds a filter-item layout whose root is itself the text view, so inflate gives rootView and
 * textView the same TextView.
 */
package app.player.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import vip.qlys.con.R;

public final class FilterItemBinding implements ViewBinding {
    public final int kind;

    public final TextView rootView;

    public final TextView textView;

    public FilterItemBinding(TextView rootView, TextView textView, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.textView = textView;
    }

    /**
     * Every kind returns the same root; kind only chooses among identical branches.
     */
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

    /**
     * Inflates against the parent so layout parameters come from it, but leaves attaching to the
     * caller. The layout root must be a TextView or the cast throws ClassCastException, and the
     * binding always gets kind 1.
     */
    public static FilterItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.adapter_filter, parent, false);
        Objects.requireNonNull(v, "rootView");
        TextView tv = (TextView) v;
        return new FilterItemBinding(tv, tv, 1);
    }
}
