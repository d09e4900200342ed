/*
 * Shows one site's search results as rows of video cards. setupGrid builds the grid adapter, view
 * model and pager only once per fragment and observes homeResult through TaggedCallback. search
 * submits a SearchTask for the stored site and keyword, then marks the pager as loading.
 * appendResults lays each batch out by the column count. Opening a card sets the host activity's
 * result to OK, then starts a category screen for folders or the video screen for anything else.
 */
package app.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.ListRow;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.bean.SearchResult;
import model.Site;
import app.model.VideoItem;
import app.bean.VodResult;
import app.bean.VodType;
import app.dispatch.TaggedCallback;
import app.grid.SpacedRowPresenter;
import app.grid.RowPresenterSelector;
import app.grid.LoadMoreListener;
import app.presenter.VodPresenter;
import app.spider.search.SiteViewModel;
import app.spider.search.SearchTask;
import app.ui.GridBinding;
import base.BaseActivity;
import app.util.ListUtils;
import app.util.ResourceUtils;

import com.ixtevex.android.tv.ui.activity.VideoActivity;
import com.ixtevex.android.tv.ui.activity.VodActivity;
import com.ixtevex.android.tv.ui.custom.CustomVerticalGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.viewbinding.ViewBinding;

public class SearchFragment extends BaseFragment implements LoadMoreListener.ItemActionListener, VodPresenter.ItemCallback {
    public static final int DEFAULT_INDEX = 0;
    public GridBinding binding;
    public ArrayObjectAdapter adapter;
    /**
     * Adapter of the last result row, which appendResults fills up before it starts new rows.
     */
    public ArrayObjectAdapter resultAdapter;
    public LoadMoreListener pager;
    public SiteViewModel viewModel;
    /**
     * Holds the page's site and first results. showResults and search both do nothing while it is
     * null.
     */
    public SearchResult searchResult;
    /**
     * Read once from the "keyword" argument on the first search and reused after that.
     */
    public String keyword;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        binding = GridBinding.inflate(inflater, parent);
        return binding;
    }

    @Override
    public final void setupGrid() {
        RowPresenterSelector selector = new RowPresenterSelector();
        selector.addPresenter(new SpacedRowPresenter(16), VodPresenter.class);
        // A page whose view is made again (the pager shows it again) keeps its rows, its paging and its observer.
        boolean again = adapter != null;
        if (!again) adapter = new ArrayObjectAdapter(selector);
        ((CustomVerticalGridView)binding.recycler).setAdapter(new ItemBridgeAdapter(adapter));
        ((CustomVerticalGridView)binding.recycler).setHeader(getHostActivity().findViewById(vip.qlys.con.R.id.result), getHostActivity().findViewById(vip.qlys.con.R.id.recycler));
        ((CustomVerticalGridView)binding.recycler).addOnScrollListener(pager = again ? pager : new LoadMoreListener(this));
        ((CustomVerticalGridView)binding.recycler).setVerticalSpacing(ResourceUtils.dp(16));
        if (again) return;
        viewModel = new ViewModelProvider(this).get(SiteViewModel.class);
        // The observer uses the fragment itself, not its view, as lifecycle owner, so it outlives
        // a view that is made again.
        viewModel.homeResult.observe(this, new TaggedCallback(this, 16));
    }

    // Fills the last row up to the column count first, then adds the rest as new rows.
    public final void appendResults(List<VideoItem> videoList) {
        boolean success = false;
        if (resultAdapter != null && videoList.size() != 0) {
            // Free slots in the last row, taken against the row width from AppUtils.getColumns(). Example: a
            // width of 5 with 3 items leaves 2. With 7 new items, 2 go into this row and the other
            // 5 recurse into a fresh row.
            int lastSize = app.util.AppUtils.getColumns() - resultAdapter.size();
            // A full row (lastSize 0) falls through to start new rows.
            if (lastSize != 0) {
                int close = Math.min(lastSize, videoList.size());
                resultAdapter.addAll(resultAdapter.size(), new ArrayList<>(videoList.subList(0, close)));
                // The remainder recurses. An empty remainder fails the size check and ends the
                // recursion through the row-building branch with an empty list.
                appendResults(new ArrayList<>(videoList.subList(close, videoList.size())));
                success = true;
            }
        }
        // New rows are built only while the host activity exists and is not finishing.
        if (!success && getHostActivity() != null && !getHostActivity().isFinishing()) {
            ArrayList rows = new ArrayList<>();
            for (List list : ListUtils.partition(videoList, app.util.AppUtils.getColumns())) {
                // resultAdapter is replaced for each row, so after the loop it points at the last
                // row, ready for the next call to fill.
                resultAdapter = new ArrayObjectAdapter(new VodPresenter(this));
                resultAdapter.setItems(list, null);
                rows.add(new ListRow(resultAdapter));
            }
            // All the new rows are added at the end of the grid in one call.
            adapter.addAll(adapter.size(), rows);
        }
    }

    @Override
    public final void showResults() {
        // Only an empty grid is filled, so showing the page again does not add the first batch
        // twice. A null list is treated as an empty one.
        if (searchResult != null && adapter.size() == 0) appendResults(searchResult.list == null ? new ArrayList<>() : searchResult.list);
    }


    @Override
    public final void search(String text) {
        // A result for the site key "all" is never searched further.
        if (searchResult == null || "all".equals(searchResult.getSite().getKey())) return;
        Site site = searchResult.getSite();
        if (keyword == null) keyword = getArguments().getString("keyword");
        // viewModel and pager come from setupGrid, so it must have run first. The result arrives
        // through homeResult and TaggedCallback.
        viewModel.submitTask(viewModel.homeResult, new SearchTask(viewModel, site, keyword, text));
        pager.loading = true;
    }

    @Override 
    public final boolean onItemLongClick(VideoItem item) {
        return false;
    }

    @Override 
    public final void openVod(VideoItem item) {
        // The host's result is set to OK before either screen starts.
        getHostActivity().setResult(Activity.RESULT_OK);
        if (item.isFolder()) {
            BaseActivity activity = getHostActivity();
            String key = item.getSiteKey();
            VodResult result = new VodResult();
            VodType type = new VodType();
            // The type is reset before its id and name are set from the folder item, and it is
            // sent as the only type in a fresh VodResult.
            type.reset();
            type.setTypeId(item.getVodId());
            type.setTypeName(item.getName());
            result.setTypes(Arrays.asList(new VodType[]{type}));
            VodActivity.start(activity, key, result);
        } else {
            VideoActivity.launch(getHostActivity(), item.getSiteKey(), item.getVodId(), item.getName(), item.getPic(), null, false, false, true);
        }
    }

    @Override 
    public final void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // binding is null before the view exists. When the page is hidden, the grid's
        // handleBackPress is called.
        if (binding != null && !visible) ((CustomVerticalGridView)binding.recycler).handleBackPress();
    }
}
