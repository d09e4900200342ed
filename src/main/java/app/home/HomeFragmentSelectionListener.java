/*
 * Selection handler for the home grid that refreshes the header cards. Once the grid has rows and
 * the home site has a non-empty key, each selection updates the history card. Until hot items have
 * loaded, every selection retries loadHotItems.
 */
package app.home;

import android.text.TextUtils;

import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.RecyclerView;

import app.config.VodConfig;

import java.util.Objects;

public final class HomeFragmentSelectionListener extends OnChildViewHolderSelectedListener {
    public final HomeFragment fragment;

    @Override
    public final void onChildViewHolderSelected(final RecyclerView recyclerView, final RecyclerView.ViewHolder holder, final int position, final int subposition) {
        if (fragment.adapter.size() > 0) {
            Objects.requireNonNull(fragment);
            if (!TextUtils.isEmpty(VodConfig.Loader.instance.getHome().getKey())) {
                fragment.updateHistory();
            }
        }
        if (!fragment.hotLoaded) {
            fragment.loadHotItems();
        }
    }

    public HomeFragmentSelectionListener(final HomeFragment fragment) {
        this.fragment = fragment;
    }
}
