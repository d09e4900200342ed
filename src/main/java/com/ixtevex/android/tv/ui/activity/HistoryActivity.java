package com.ixtevex.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.record.RecordStore;
import app.ui.adapter.HistoryAdapter;
import base.BaseActivity;
import base.Views;
import vip.qlys.con.R;

/** The play history. */
public class HistoryActivity extends BaseActivity {
    public Binding binding;
    public HistoryAdapter adapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, HistoryActivity.class));
    }

    @Override
    public v4.a_2 getBinding() {
        return binding = new Binding(getLayoutInflater().inflate(R.layout.activity_history, null));
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter = new HistoryAdapter(this));
        adapter.setItems(RecordStore.loadAll());
    }

    public static final class Binding implements v4.ViewBinding {
        public final View root;
        public final RecyclerView recycler;
        public final View clearImage;

        public Binding(View root) {
            this.root = root;
            recycler = Views.find(root, R.id.recycler);
            clearImage = Views.find(root, R.id.clearImage);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
