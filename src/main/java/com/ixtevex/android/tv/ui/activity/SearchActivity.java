package com.ixtevex.android.tv.ui.activity;

import android.view.View;
import android.widget.TextView;

import base.BaseActivity;
import base.Views;
import vip.qlys.con.R;

/** The search screen. */
public class SearchActivity extends BaseActivity {
    public Binding binding;

    @Override
    public v4.a_2 getBinding() {
        return binding = new Binding(getLayoutInflater().inflate(R.layout.activity_title, null));
    }

    @Override
    public void initView() {
        binding.title.setText(R.string.search_title);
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

    /** The keywords searched before, newest first (kept under "keyword"). */
    public final adapter.SearchHistoryAdapter adapter = new adapter.SearchHistoryAdapter(this);

    /** Tells how many keywords the history holds. */
    public void onDataChanged(int count) {
        binding.title.setText(getString(R.string.search_title) + " (" + count + ")");
    }
}
