package com.ixtevex.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.ixtevex.android.tv.App;

import app.bean.VodResult;
import base.TitleActivity;

/** A site's categories (a folder opens here). */
public class VodActivity extends TitleActivity {
    /** Opens the site's categories of the result. */
    public static void start(Activity activity, String key, VodResult result) {
        activity.startActivity(new Intent(activity, VodActivity.class).putExtra("key", key).putExtra("result", App.instance.gson.toJson(result)));
    }

    public VodResult getResult() {
        return App.instance.gson.fromJson(getIntent().getStringExtra("result"), VodResult.class);
    }

    @Override
    public void initView() {
        binding.title.setText(getIntent().getStringExtra("key"));
    }
}
