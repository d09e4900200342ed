package com.ixtevex.android.tv.ui.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevex.android.tv.App;

import java.util.List;

import app.dispatch.DispatchRunnable;
import app.prefs.PrefsHelper;
import base.TitleActivity;
import base.Views;
import vip.qlys.con.R;

/** The search screen: a keyword typed or picked from the history is searched across the sites. */
public class SearchActivity extends TitleActivity implements presenter.KeywordPresenter.Listener {
    @Override
    public androidx.viewbinding.ViewBinding getBinding() {
        return binding = new Binding(getLayoutInflater().inflate(R.layout.activity_search, null));
    }

    @Override
    public void initView() {
        binding.title.setText(R.string.search_title);
        RecyclerView history = Views.find(binding.root, R.id.history);
        history.setLayoutManager(new LinearLayoutManager(this));
        history.setAdapter(adapter);
        adapter.addAll(App.instance.gson.fromJson(PrefsHelper.getStringOr("keyword", "[]"), List.class));
        ((TextView) Views.find(binding.root, R.id.keyword)).setOnEditorActionListener((view, action, event) -> {
            search(view.getText().toString().trim());
            return true;
        });
        ((com.ixtevex.android.tv.ui.custom.CustomMic) Views.find(binding.root, R.id.mic)).listener = this::search;
    }

    /** Keeps the keyword in the history (DispatchRunnable 21) and searches it. */
    public void search(String keyword) {
        if (keyword.isEmpty()) return;
        App.post(new DispatchRunnable(this, keyword, 21));
        CollectActivity.start(this, keyword, false);
    }

    /** The keywords searched before, newest first (kept under "keyword"). */
    public final adapter.SearchHistoryAdapter adapter = new adapter.SearchHistoryAdapter(this);

    /** A keyword of the list clicked. */
    @Override
    public void onItemClick(String keyword) {
        search(keyword);
    }

    /** Tells how many keywords the history holds. */
    public void onDataChanged(int count) {
        binding.title.setText(getString(R.string.search_title) + " (" + count + ")");
    }
}
