/*
 * Subclasses supply a view binding and a setup step. onCreateView returns the root of a newly
 * inflated binding, and initViews runs only after the framework reports that view created, so
 * subclass setup can expect its views to exist.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/** Dialog fragments' base: shows the binding's root, then sets up its views. */
public abstract class BaseDialogFragment extends DialogFragment {
    public abstract androidx.viewbinding.ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void initViews();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new binding is inflated on each call, so a subclass that needs it later must keep it
        // inside inflateBinding.
        return inflateBinding(inflater, container).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base class finishes its own handling before subclass setup begins.
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }
}
