package com.ixtevex.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.ixtevex.android.tv.ui.custom.CustomViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import app.bean.SearchResult;
import app.bean.VodResult;
import app.config.WallpaperLoader;
import app.dispatch.ActionDispatcher;
import app.home.SearchFragment;
import app.spider.search.SearchSpider;
import base.BaseActivity;
import base.Views;
import bean.Collect;
import model.Site;
import vip.qlys.con.R;

/**
 * Searches a keyword across the sites: page 0 holds every site's videos, then one page per site
 * with results (its row in adapter).
 */
public class CollectActivity extends BaseActivity {
    public Binding binding;
    public final ArrayObjectAdapter adapter = new ArrayObjectAdapter();
    public SearchSpider viewModel;

    public static void start(Activity activity, String keyword, boolean change) {
        activity.startActivity(new Intent(activity, CollectActivity.class).putExtra("keyword", keyword).putExtra("change", change));
    }

    public String getSearchKey() {
        return getIntent().getStringExtra("keyword");
    }

    @Override
    public v4.a_2 getBinding() {
        return binding = new Binding(getLayoutInflater().inflate(R.layout.activity_collect, null));
    }

    @Override
    public void initView() {
        ((CustomViewPager) binding.pager).setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                SearchFragment fragment = new SearchFragment();
                fragment.setArguments(getIntent().getExtras());
                if (position > 0) {
                    Collect collect = (Collect) adapter.get(position - 1);
                    fragment.searchResult = new SearchResult((Site) collect.site, collect.list);
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return adapter.size() + 1;
            }
        });
        viewModel = new ViewModelProvider(this).get(SearchSpider.class);
        viewModel.detailResult.observe(this, new ActionDispatcher(this, 9));
        viewModel.executor = Executors.newFixedThreadPool(5);
        // Searched once the pager is laid out, so that page 0 is there for every site's results.
        binding.pager.post(() -> {
            for (Site site : WallpaperLoader.WallpaperSource.instance.sites) {
                viewModel.executor.execute(() -> {
                    try {
                        viewModel.searchByKeyword(site, getSearchKey(), false);
                    } catch (Exception e) {
                        // a site that fails gets no page
                    }
                });
            }
        });
    }

    public static final class Binding implements v4.ViewBinding {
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

    /** Takes the sites' results, page by page; the header counts them. */
    public final class PageLoader {
        public final List<VodResult> pages = new ArrayList<>();

        public void loadPage(VodResult result, String keyword, boolean more) {
            if (!more) pages.clear();
            pages.add(result);
            ((TextView) findViewById(R.id.result)).setText(keyword + " (" + pages.size() + ")");
        }
    }
}
