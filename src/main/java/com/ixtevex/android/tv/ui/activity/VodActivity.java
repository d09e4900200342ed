/*
 * Shows one page per category of a site, with a type bar on top. The first categories come from
 * the VodResult carried in the intent as JSON. Then the site's home content is loaded off the main
 * thread, and its types and filters are appended. The bar and the ViewPager both read the one
 * `types` adapter, so a bar position and a page index always name the same category.
 */
package com.ixtevex.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.ui.custom.CustomViewPager;

import app.bean.VodResult;
import app.bean.VodType;
import app.config.VodConfig;
import app.spider.search.SiteViewModel;
import base.TitleActivity;
import base.Views;
import app.collections.ParamMap;
import fragments.CategoryFragment;
import model.PlayerResult;
import model.Site;
import presenter.TypePresenter;
import vip.qlys.con.R;

/**
 * A site's categories (a folder opens here with its own): one page per category, chosen on the type bar;
 * the site's own categories (its class list, with their filters) follow once the site has answered.
 */
public class VodActivity extends TitleActivity implements TypePresenter.Listener {
    public VodResult result;
    public final ArrayObjectAdapter types = new ArrayObjectAdapter(new TypePresenter(this));
    public CustomViewPager pager;
    public SiteViewModel viewModel;

    /** Opens the site's categories of the result. */
    public static void start(Activity activity, String key, VodResult result) {
        // The result goes through the Intent as a Gson JSON string, so it is turned back into an
        // object on the other side.
        activity.startActivity(new Intent(activity, VodActivity.class).putExtra("key", key).putExtra("result", App.instance.gson.toJson(result)));
    }

    /**
     * Each call parses a new copy, so initView keeps one in `result`, and the filter merge later
     * works on that copy.
     */
    public VodResult getResult() {
        return App.instance.gson.fromJson(getIntent().getStringExtra("result"), VodResult.class);
    }

    @Override
    public androidx.viewbinding.ViewBinding getBinding() {
        return binding = new Binding(getLayoutInflater().inflate(R.layout.activity_vod, null));
    }

    @Override
    public void initView() {
        String key = getIntent().getStringExtra("key");
        Site site = VodConfig.Loader.instance.getSite(key);
        binding.title.setText(site.getName());
        result = getResult();
        // The result's types take the first slots, and the site's own types are appended after
        // them, so the indices already in use stay the same.
        types.addAll(0, result.getTypes());
        ((HorizontalGridView) Views.find(binding.root, R.id.recycler)).setAdapter(new ItemBridgeAdapter(types));
        pager = Views.find(binding.root, R.id.pager);
        // With this behaviour only the page being shown reaches the resumed state; neighbouring
        // pages are created but held at started.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                Bundle args = new Bundle();
                args.putString("key", key);
                // The page at a position shows the type at the same index in `types`. That is why
                // onTypeClick can pick a page with indexOf.
                args.putString("typeId", ((VodType) types.get(position)).getTypeId());
                CategoryFragment fragment = new CategoryFragment();
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return types.size();
            }
        });
        viewModel = new ViewModelProvider(this).get(SiteViewModel.class);
        viewModel.homeResult.observe(this, reply -> {
            result.filters.putAll(reply.filters);
            types.addAll(types.size(), reply.getTypes());
            // This refreshes getCount, so the pager takes in the pages of the appended types.
            pager.getAdapter().notifyDataSetChanged();
        });
        // Type 3 sites answer through their spider's homeContent(true) as JSON. Any other type is
        // fetched with empty params and parsed by its type number; in both cases true asks for the
        // filters.
        viewModel.submitTask(viewModel.homeResult, () -> site.getType() == 3 ? PlayerResult.fromJson(VodConfig.Loader.instance.getSpider(site).homeContent(true))
                : PlayerResult.parse(site.getType(), viewModel.fetchContent(site, new ParamMap<>(), true)));
    }

    /** A type of the bar chosen: its page is shown. */
    @Override
    public void onTypeClick(VodType type) {
        pager.setCurrentItem(types.indexOf(type));
    }
}
