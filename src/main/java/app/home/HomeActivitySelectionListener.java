/*
 * Reacts to row selection in the home grid by switching the activity's header. Rows 0 to 3 show
 * the full header and hide the collapsed one, and any later row calls collapseHeader. After that,
 * whenever the fragment's callbacks object exists and still has selectionEnabled set, selection is
 * turned off on the fragment, so this happens at most once per enabled period.
 */
package app.home;

import android.view.View;

import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.HomeCallbacks;

import com.ixtevex.android.tv.ui.activity.HomeActivity;

public final class HomeActivitySelectionListener extends OnChildViewHolderSelectedListener {
    public final HomeActivityFragment fragment;

    @Override
    public final void onChildViewHolderSelected(final RecyclerView recyclerView, final RecyclerView.ViewHolder holder, final int position, final int subposition) {
        if (position < 4) {
            HomeActivity activity = fragment.getHomeActivity();
            activity.binding.header.setVisibility(View.VISIBLE);
            activity.binding.collapsedHeader.setVisibility(View.GONE);
        }
        else {
            fragment.getHomeActivity().collapseHeader();
        }
        final HomeCallbacks callbacks = fragment.callbacks;
        if (callbacks != null && callbacks.selectionEnabled) {
            fragment.setSelectionEnabled(false);
        }
    }

    public HomeActivitySelectionListener(final HomeActivityFragment fragment) {
        this.fragment = fragment;
    }
}
