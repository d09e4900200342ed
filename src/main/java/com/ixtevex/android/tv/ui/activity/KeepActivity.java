/*
 * Kept-videos screen. It reads the video entries, newest first, from the keep store and passes
 * them with code 22 to a KeepPresenter through a posted DispatchRunnable. The entries are listed
 * in a KeepAdapter. A click opens the video, or, in the adapter's delete mode, removes the entry
 * from the store and the list.
 */
package com.ixtevex.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.db.AppDatabase;

import app.dispatch.DispatchRunnable;
import app.ui.adapter.HistoryAdapter;
import app.ui.adapter.KeepAdapter;
import app.ui.event.KeepPresenter;
import bean.Keep;
import base.BaseActivity;
import base.Views;
import vip.qlys.con.R;

/** The kept videos; a row opens its video. */
public class KeepActivity extends BaseActivity implements HistoryAdapter.OnItemClickListener {
    public Binding binding;
    public KeepAdapter adapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, KeepActivity.class));
    }

    @Override
    public androidx.viewbinding.ViewBinding getBinding() {
        return binding = new Binding(getLayoutInflater().inflate(R.layout.activity_keep, null));
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter = new KeepAdapter(this));
        // getVideos runs now, on the calling thread, and reparses the stored JSON; only the
        // hand-off to the presenter is posted.
        App.post(new DispatchRunnable(new KeepPresenter(this), AppDatabase.getInstance().getKeepDao().getVideos(), 22));
    }

    /** Opens the kept video (its key is "site@@@id"); in delete mode lets it go. */
    @Override
    public void onItemClick(Object item) {
        Keep keep = (Keep) item;
        if (!adapter.delete) {
            // A key is the site and the id joined by "@@@"; for example, "siteA@@@42" opens id
            // "42" on site "siteA".
            String[] key = keep.getKey().split("@@@");
            VideoActivity.start(this, key[0], key[1], keep.vodName, keep.vodPic);
            return;
        }
        // The entry is removed by key from the stored list first, then from the adapter, so its
        // row disappears at once.
        AppDatabase.getInstance().getKeepDao().delete(keep.getKey());
        adapter.items.remove(keep);
        adapter.notifyDataSetChanged();
    }

    public static final class Binding implements androidx.viewbinding.ViewBinding {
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
