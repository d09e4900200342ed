package com.ixtevex.android.tv.ui.activity;

import base.TitleActivity;
import vip.qlys.con.R;

/** The search screen. */
public class SearchActivity extends TitleActivity {
    @Override
    public void initView() {
        binding.title.setText(R.string.search_title);
    }

    /** The keywords searched before, newest first (kept under "keyword"). */
    public final adapter.SearchHistoryAdapter adapter = new adapter.SearchHistoryAdapter(this);

    /** Tells how many keywords the history holds. */
    public void onDataChanged(int count) {
        binding.title.setText(getString(R.string.search_title) + " (" + count + ")");
    }
}
