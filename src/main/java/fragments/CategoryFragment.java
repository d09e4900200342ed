package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.SinglePresenterSelector;
import androidx.lifecycle.ViewModelProvider;

import com.ixtevex.android.tv.ui.activity.VideoActivity;
import com.ixtevex.android.tv.ui.custom.CustomVerticalGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.ixtevex.android.tv.ui.activity.VodActivity;

import app.config.VodConfig;
import app.dispatch.TaggedCallback;
import app.grid.SpacedRowPresenter;
import app.grid.RowPresenterSelector;
import app.grid.LoadMoreListener;
import app.model.VideoItem;
import app.presenter.VodPresenter;
import app.spider.search.SiteViewModel;
import app.util.ListUtils;
import base.Views;
import bean.Filter;
import callback.SelectionCallback;
import app.collections.ParamMap;
import home.FilterFragment;
import model.Bookmark;
import model.PlayerResult;
import model.Site;
import model.Style;
import presenter.FilterPresenter;
import vip.qlys.con.R;

/**
 * A category of a site (arguments "key" and "typeId"): its filters (a row of values each, above the
 * grid), its grid and the position to return to. Its pages load in the background into the view
 * model's categoryResult, which TaggedCallback's default case shows; the chosen values go with them.
 */
public class CategoryFragment extends FilterFragment implements LoadMoreListener.ItemActionListener, VodPresenter.ItemCallback {
    public List<Filter> filterRows = new ArrayList<>();
    public ArrayObjectAdapter adapter;
    public Bookmark restore;
    public boolean loaded;
    public Binding binding;
    public SiteViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_category, container, false);
        binding = new Binding();
        binding.content = Views.find(root, R.id.content);
        binding.progress = new layouts.ProgressBinding(Views.find(root, R.id.progress));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((CustomVerticalGridView) binding.content).addOnScrollListener(new LoadMoreListener(this));
        // A category whose view is made again (the pager shows it again) keeps its rows, its paging and its observer.
        if (adapter != null) {
            ((CustomVerticalGridView) binding.content).setAdapter(new ItemBridgeAdapter(adapter));
            return;
        }
        RowPresenterSelector itemBuilder = new RowPresenterSelector();
        itemBuilder.addPresenter(new SpacedRowPresenter(16), VodPresenter.class);
        itemBuilder.addPresenter(new SpacedRowPresenter(16), FilterPresenter.class);
        adapter = new ArrayObjectAdapter(itemBuilder);
        List<Filter> rows = ((VodActivity) getActivity()).result.filters.get(getTypeId());
        filterRows = rows == null ? new ArrayList<>() : rows;
        for (Filter filter : filterRows) {
            ArrayObjectAdapter values = new ArrayObjectAdapter();
            values.setPresenterSelector(new SinglePresenterSelector(new FilterPresenter(filter.key, new SelectionCallback(this, values))));
            values.addAll(0, filter.values);
            adapter.add(new ListRow(values));
        }
        ((CustomVerticalGridView) binding.content).setAdapter(new ItemBridgeAdapter(adapter));
        viewModel = new ViewModelProvider(this).get(SiteViewModel.class);
        viewModel.categoryResult.observe(this, new TaggedCallback(this, 17));
        loadPage(getTypeId(), String.valueOf(pager.page));
    }

    public String getSiteKey() {
        return getArguments().getString("key");
    }

    public String getTypeId() {
        return getArguments().getString("typeId");
    }

    public Filter getFilter() {
        return filterRows.get(0);
    }

    /** Shows the category anew from its first page, with the values chosen. */
    @Override
    public void reload() {
        adapter.removeItems(filterRows.size(), adapter.size() - filterRows.size());
        pager.page = 1;
        pager.hasMore = true;
        loadPage(getTypeId(), "1");
    }

    /** The grid scrolled to its end: its next page, unless the last was empty or one is on its way (its answer sets hasMore again). */
    @Override
    public void search(String page) {
        if (!pager.hasMore) return;
        pager.hasMore = false;
        loadPage(getTypeId(), String.valueOf(++pager.page));
    }

    /** Adds the items as rows of posters. */
    public void showItems(List<?> items, Style style) {
        for (List<?> list : ListUtils.partition(items, app.util.AppUtils.getColumns())) {
            ArrayObjectAdapter row = new ArrayObjectAdapter(new VodPresenter(this));
            row.setItems(list, null);
            adapter.add(new ListRow(row));
        }
    }

    /** Loads a page of the category: a script site through its spider, any other from its api (t, pg, and each chosen value under its key). */
    public void loadPage(String typeId, String page) {
        Site site = VodConfig.Loader.instance.getSite(getSiteKey());
        HashMap<String, String> extend = new HashMap<>(filters);
        viewModel.submitTask(viewModel.categoryResult, () -> {
            if (site.getType() == 3) return PlayerResult.fromJson(VodConfig.Loader.instance.getSpider(site).categoryContent(typeId, page, true, extend));
            ParamMap<String, String> params = new ParamMap<>();
            params.putAll(extend);
            params.put("ac", site.getType() == 0 ? "videolist" : "detail");
            params.put("t", typeId);
            params.put("pg", page);
            return viewModel.fillDetail(site, PlayerResult.parse(site.getType(), viewModel.fetchContent(site, params, true)));
        });
    }

    @Override
    public void openVod(VideoItem item) {
        VideoActivity.launch(getActivity(), getSiteKey(), item.getVodId(), item.getName(), item.getPic(), null, false, false, false);
    }

    @Override
    public boolean onItemLongClick(VideoItem item) {
        return false;
    }

    public static final class Binding {
        public View content;
        public layouts.ProgressBinding progress;
    }
}
