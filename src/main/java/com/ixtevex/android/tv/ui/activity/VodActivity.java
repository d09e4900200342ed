package com.ixtevex.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.ui.custom.CustomViewPager;

import java.util.List;

import app.bean.VodResult;
import app.bean.VodType;
import base.TitleActivity;
import base.Views;
import fragments.CategoryFragment;
import vip.qlys.con.R;

/** A site's categories (a folder opens here): one page per category. */
public class VodActivity extends TitleActivity {
    /** Opens the site's categories of the result. */
    public static void start(Activity activity, String key, VodResult result) {
        activity.startActivity(new Intent(activity, VodActivity.class).putExtra("key", key).putExtra("result", App.instance.gson.toJson(result)));
    }

    public VodResult getResult() {
        return App.instance.gson.fromJson(getIntent().getStringExtra("result"), VodResult.class);
    }

    @Override
    public v4.a_2 getBinding() {
        return binding = new Binding(getLayoutInflater().inflate(R.layout.activity_vod, null));
    }

    @Override
    public void initView() {
        binding.title.setText(getIntent().getStringExtra("key"));
        List<VodType> types = getResult().getTypes();
        ((CustomViewPager) Views.find(binding.root, R.id.pager)).setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                Bundle args = new Bundle();
                args.putString("key", getIntent().getStringExtra("key"));
                args.putString("typeId", types.get(position).getTypeId());
                CategoryFragment fragment = new CategoryFragment();
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return types.size();
            }
        });
    }
}
