/*
 * setupGrid builds the leanback home grid. It picks one card type from the home UI mode and the
 * home_big_poster preference, and wraps it in a card presenter. That presenter's class is
 * registered with a RowPresenterSelector whose rows are spaced 16 dp. The resulting row adapter is
 * kept in the adapter field and handed to HomeFragment.loadHome with the card presenter. Card
 * clicks open VideoActivity with the item's id, name and picture, while long clicks are left
 * unhandled. setSelectionEnabled writes a flag onto callbacks, which must already be set.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.Presenter;

import app.base.BaseFragment;
import app.grid.SpacedRowPresenter;
import app.grid.RowPresenterSelector;
import app.model.VideoItem;
import app.player.binding.DetailBinding;
import app.prefs.PrefsHelper;
import app.presenter.HomeCallbacks;
import app.ui.GridBinding;
import app.ui.base.CardViewHolder;
import app.ui.binding.PosterBinding;
import app.ui.callback.ItemCallbacks;
import app.ui.card.VideoDetailHolder;
import app.ui.card.VideoPosterHolder;
import app.ui.card.VideoTileHolder;
import app.ui.tile.TileBinding;

import app.util.AppUtils;
import com.ixtevex.android.tv.ui.activity.HomeActivity;
import com.ixtevex.android.tv.ui.activity.VideoActivity;

import androidx.viewbinding.ViewBinding;

/** The poster home page (UI modes 0 to 2): the home feed in rows of detail cards (big poster), poster cards (small poster) or tiles (no poster). */
public class HomeActivityFragment extends BaseFragment implements ItemCallbacks.ItemCallback {
    public static final int DEFAULT_INDEX = 0;
    public HomeCallbacks callbacks;
    public GridBinding binding;
    public ArrayObjectAdapter adapter;

    public final HomeActivity getHomeActivity() {
        return (HomeActivity) getActivity();
    }

    /**
     * This dereferences callbacks, so it throws NullPointerException while callbacks is null.
     */
    public final void setSelectionEnabled(boolean enabled) {
        callbacks.selectionEnabled = enabled;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = GridBinding.inflate(inflater, container);
    }

    @Override
    public void setupGrid() {
        // Both values are read once per setup, so changing either setting takes effect only on the
        // next setupGrid. Mode 2 picks tiles whatever the preference says. Otherwise
        // home_big_poster, true when unset, picks detail cards over poster cards. For example,
        // mode 1 with the preference false gives VideoPosterHolder.
        final boolean tiles = AppUtils.getHomeUi() == 2, big = PrefsHelper.getBoolean("home_big_poster", true);
        // The presenter is an anonymous class, so its class is unique, and that class is the key
        // the selector matches rows against.
        Presenter cards = new Presenter() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Every holder gets this fragment as its ItemCallback, so its clicks land in
                // onItemClick and onItemLongClick.
                if (tiles) return new VideoTileHolder(TileBinding.inflate(inflater, parent), HomeActivityFragment.this);
                if (big) return new VideoDetailHolder(DetailBinding.inflate(inflater, parent), HomeActivityFragment.this);
                return new VideoPosterHolder(PosterBinding.inflate(inflater, parent), HomeActivityFragment.this);
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, Object item) {
                ((CardViewHolder) holder).bind((VideoItem) item);
            }

            @Override
            public void onUnbindViewHolder(ViewHolder holder) {
            }
        };
        RowPresenterSelector selector = new RowPresenterSelector();
        // The same cards instance is passed to loadHome below, so rows whose adapter uses it
        // resolve to this 16 dp row presenter.
        selector.addPresenter(new SpacedRowPresenter(16), cards.getClass());
        binding.recycler.setOnChildViewHolderSelectedListener(new HomeActivitySelectionListener(this));
        // The inline assignment keeps the row adapter in the field, so other methods can reach the
        // rows.
        binding.recycler.setAdapter(new ItemBridgeAdapter(adapter = new ArrayObjectAdapter(selector)));
        HomeFragment.loadHome(this, adapter, cards, null);
    }

    @Override
    public void onItemClick(VideoItem item) {
        VideoActivity.open(getHostActivity(), item.getVodId(), item.getName(), item.getPic());
    }

    @Override
    public boolean onItemLongClick(VideoItem item) {
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
