/*
 * History screen. initView attaches a HistoryAdapter and posts a UiTaskRunnable for the local
 * records to the main thread. For a signed-in user it also asks HistoryApi for the cloud list, and
 * both report to the same HistoryPresenter. A click opens the record's video, or, in the adapter's
 * delete mode, removes the record from storage and from the list.
 */
package com.ixtevex.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevex.android.tv.App;

import java.util.ArrayList;

import app.api.HistoryApi;
import app.secure.UserStore;
import app.task.UiTaskRunnable;
import app.ui.adapter.HistoryAdapter;
import app.ui.event.HistoryPresenter;
import bean.History;
import base.BaseActivity;
import base.Views;
import vip.qlys.con.R;

/** The play history: the local records, then for a signed-in user the cloud ones; a row opens its video. */
public class HistoryActivity extends BaseActivity implements HistoryAdapter.OnItemClickListener {
    public Binding binding;
    public HistoryAdapter adapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, HistoryActivity.class));
    }

    @Override
    public androidx.viewbinding.ViewBinding getBinding() {
        return binding = new Binding(getLayoutInflater().inflate(R.layout.activity_history, null));
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter = new HistoryAdapter(this));
        HistoryPresenter presenter = new HistoryPresenter(this);
        App.post(new UiTaskRunnable(presenter, 22));
        // The cloud request is made only when UserStore reports a signed-in user; otherwise the
        // screen shows only what the local task delivers.
        if (UserStore.isLoggedIn()) HistoryApi.list(presenter);
        binding.clearImage.setOnClickListener(view -> clear());
    }

    /** Opens the record's video (its site and id); in delete mode removes the record. */
    @Override
    public void onItemClick(Object item) {
        History history = (History) item;
        if (!adapter.delete) {
            // The site key is the part of the record's key before the first "@@@"; for example,
            // "siteA@@@123" gives "siteA".
            VideoActivity.start(this, history.getKey().split("@@@")[0], history.getVodId(), history.getVodName(), history.getVodPic());
            return;
        }
        // The record is deleted from storage by key and cid, then from the adapter's list;
        // notifyDataSetChanged then redraws every row.
        History.delete(history.getKey(), history.getCid());
        adapter.items.remove(history);
        adapter.notifyDataSetChanged();
    }

    /** Clears all the records (UiTaskRunnable 18 stores none). */
    public void clear() {
        // Clearing the store is posted to the main thread, while the adapter is emptied and the
        // clear button hidden at once.
        App.post(new UiTaskRunnable(new ArrayList<>(), 18));
        adapter.setItems(new ArrayList<>());
        binding.clearImage.setVisibility(View.GONE);
    }

    public static final class Binding implements androidx.viewbinding.ViewBinding {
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
