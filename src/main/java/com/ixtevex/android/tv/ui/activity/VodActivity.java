package com.ixtevex.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixtevex.android.tv.App;

import app.bean.VodResult;
import base.BaseActivity;
import base.Views;
import vip.qlys.con.R;

/** A site's categories (a folder opens here). */
public class VodActivity extends BaseActivity {
    public Binding binding;

    /** Opens the site's categories of the result. */
    public static void start(Activity activity, String key, VodResult result) {
        activity.startActivity(new Intent(activity, VodActivity.class).putExtra("key", key).putExtra("result", App.instance.gson.toJson(result)));
    }

    public VodResult getResult() {
        return App.instance.gson.fromJson(getIntent().getStringExtra("result"), VodResult.class);
    }

    @Override
    public v4.a_2 getBinding() {
        return binding = new Binding(getLayoutInflater().inflate(R.layout.activity_title, null));
    }

    @Override
    public void initView() {
        binding.title.setText(getIntent().getStringExtra("key"));
    }

    public static final class Binding implements v4.ViewBinding {
        public final View root;
        public final TextView title;

        public Binding(View root) {
            this.root = root;
            title = Views.find(root, R.id.title);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
