/*
 * Builds a fragment's view from a subclass's ViewBinding and, once created, runs setupGrid then
 * showResults. The Android callbacks are final, so subclasses hook in through createBinding or the
 * two-argument onCreateView, the no-argument onViewCreated, and onVisibilityChanged, which gets
 * the inverse of hidden.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import base.BaseActivity;

/** The fragments' base: shows the binding's root, then sets up the grid and its first results. */
public abstract class BaseFragment extends Fragment {
    /**
     * A subclass must override this or the two-argument onCreateView, else creating the view
     * throws.
     */
    public androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        throw new UnsupportedOperationException(getClass().getName() + " has no binding");
    }

    public ViewBinding onCreateView(LayoutInflater inflater, ViewGroup container) {
        return createBinding(inflater, container);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container).getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        onViewCreated();
    }

    public void onViewCreated() {
        // The grid is set up before the first results are shown into it.
        setupGrid();
        showResults();
    }

    public void setupGrid() {
    }

    public void showResults() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        onVisibilityChanged(!hidden);
    }

    public void onVisibilityChanged(boolean visible) {
    }

    /**
     * The cast throws if the host is not a BaseActivity, and the result is null before the
     * fragment is attached.
     */
    public BaseActivity getHostActivity() {
        return (BaseActivity) getActivity();
    }
}
