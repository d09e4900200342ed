/*
 * Search screen that sends a keyword to every configured site on a five-thread pool and shows the
 * results in a ViewPager. Page 0 is a SearchFragment given only the intent extras, and page n
 * shows the Collect at adapter row n-1. So getCount is the row count plus one, and clicking a site
 * row jumps to its index plus one. SiteViewModel's detailResult feeds two observers, and
 * PageLoader keeps a running total of the videos found for the header.
 */
package com.ixtevex.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.Presenter;
import androidx.lifecycle.ViewModelProvider;

import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.ui.custom.CustomViewPager;

import java.util.concurrent.Executors;

import app.bean.SearchResult;
import app.bean.VodResult;
import app.config.VodConfig;
import app.dispatch.ActionDispatcher;
import app.home.SearchFragment;
import app.spider.search.SiteViewModel;
import base.BaseActivity;
import base.Views;
import bean.Collect;
import home.HomeTaskRunnable;
import model.PlayerResult;
import model.Site;
import vip.qlys.con.R;

/**
 * Searches a keyword across the sites: page 0 holds every site's videos, then one page per site
 * with results (its row in adapter, listed by name above the pages). The header counts the videos found.
 */
public class CollectActivity extends BaseActivity {
    public Binding binding;
    public final ArrayObjectAdapter adapter = new ArrayObjectAdapter(new SitePresenter());
    public SiteViewModel viewModel;

    public static void start(Activity activity, String keyword, boolean change) {
        activity.startActivity(new Intent(activity, CollectActivity.class).putExtra("keyword", keyword).putExtra("change", change));
    }

    public String getSearchKey() {
        return getIntent().getStringExtra("keyword");
    }

    @Override
    public androidx.viewbinding.ViewBinding getBinding() {
        return binding = new Binding(getLayoutInflater().inflate(R.layout.activity_collect, null));
    }

    @Override
    public void initView() {
        ((CustomViewPager) binding.pager).setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                SearchFragment fragment = new SearchFragment();
                // Every page gets the same intent extras (keyword and change), so each fragment
                // knows the keyword.
                fragment.setArguments(getIntent().getExtras());
                if (position > 0) {
                    // Page n maps to adapter row n-1 because page 0 is the all-sites page; for
                    // example, page 2 shows the second site's Collect.
                    Collect collect = (Collect) adapter.get(position - 1);
                    fragment.searchResult = new SearchResult((Site) collect.site, collect.list);
                }
                return fragment;
            }

            @Override
            public int getCount() {
                // This is one more than the site rows to make room for page 0; with no rows yet,
                // the pager has only that page.
                return adapter.size() + 1;
            }
        });
        viewModel = new ViewModelProvider(this).get(SiteViewModel.class);
        // Both observers get every detail result: this dispatcher with code 9, and the next one
        // through a HomeTaskRunnable with code 18, posted to the main thread.
        viewModel.detailResult.observe(this, new ActionDispatcher(this, 9));
        viewModel.detailResult.observe(this, result -> App.post(new HomeTaskRunnable(this, result, 18)));
        ((HorizontalGridView) Views.find(binding.root, R.id.recycler)).setAdapter(new ItemBridgeAdapter(adapter));
        // Five threads cap how many site searches run at once; the other sites wait in the pool's
        // queue until a thread is free.
        viewModel.executor = Executors.newFixedThreadPool(5);
        // Searched once the pager is laid out, so that page 0 is there for every site's results.
        binding.pager.post(() -> {
            for (Site site : VodConfig.Loader.instance.sites) {
                viewModel.executor.execute(() -> {
                    try {
                        // This runs on a pool thread, once per site, and getSearchKey reads the
                        // intent's "keyword" extra again each time.
                        viewModel.searchByKeyword(site, getSearchKey(), false);
                    } catch (Exception e) {
                        // a site that fails gets no page
                    }
                });
            }
        });
    }

    public static final class Binding implements androidx.viewbinding.ViewBinding {
        public final View root;
        public final View pager;

        public Binding(View root) {
            this.root = root;
            pager = Views.find(root, R.id.pager);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    public final PageLoader pageLoader = new PageLoader();

    /** Counts the videos of the sites' results (a further page of a site as well); the header shows the keyword and the count. */
    public final class PageLoader {
        public int count;

        public void loadPage(VodResult result, String keyword, boolean more) {
            // count adds up across calls, so a further page of a site adds to the total; for
            // example, 12 videos and then 8 more show "keyword (20)". The result must be a
            // PlayerResult for the cast to succeed.
            count += ((PlayerResult) result).getList().size();
            ((TextView) findViewById(R.id.result)).setText(keyword + " (" + count + ")");
        }
    }

    /** A site of the list: its name; a click shows its page. */
    public final class SitePresenter extends Presenter {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_filter, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, Object item) {
            ((TextView) holder.view).setText(((Collect) item).site.getName());
            // indexOf is looked up when the row is clicked, not when it is bound, so the jump
            // follows the item's current row; the plus one skips page 0.
            holder.view.setOnClickListener(view -> ((CustomViewPager) binding.pager).setCurrentItem(adapter.indexOf(item) + 1));
        }

        @Override
        public void onUnbindViewHolder(ViewHolder holder) {
        }
    }
}
