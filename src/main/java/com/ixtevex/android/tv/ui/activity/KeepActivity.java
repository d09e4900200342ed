package com.ixtevex.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.KeepAdapter;
import base.BaseActivity;
import base.Views;
import vip.qlys.con.R;

/** The kept videos. */
public class KeepActivity extends BaseActivity {
    public Binding binding;
    public KeepAdapter adapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, KeepActivity.class));
    }

    @Override
    public v4.a_2 getBinding() {
        return binding = new Binding(getLayoutInflater().inflate(R.layout.activity_keep, null));
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter = new KeepAdapter(this));
    }

    public static final class Binding implements v4.ViewBinding {
        public final View root;
        public final RecyclerView recycler;

        public Binding(View root) {
            this.root = root;
            recycler = Views.find(root, R.id.recycler);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
