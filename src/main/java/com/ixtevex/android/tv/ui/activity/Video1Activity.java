package com.ixtevex.android.tv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.RequestCallback;
import com.ixtevex.android.tv.App;

import app.player.binding.PlayerBinding;
import app.record.Episode;
import app.ui.event.Video1ListPresenter;
import home.HomeTaskRunnable;
import app.ui.event.Video1DanmakuLoadTask;
import app.ui.event.Video1DanmakuTask;
import app.ui.event.Video1RankingSubmitTask;
import app.ui.event.Video1ResumeTask;
import app.ui.event.Video1UserCallback;
import base.Views;
import master.flame.danmaku.ui.widget.DanmakuView;
import vip.qlys.con.R;

/** A video's detail and player, in the second style. */
public class Video1Activity extends VideoScreen {
    public Binding binding;

    @Override
    public androidx.viewbinding.ViewBinding getBinding() {
        return binding = new Binding(getLayoutInflater().inflate(R.layout.activity_video1, null));
    }

    /** The url of the danmaku of the played url, null before any. */
    public String danmakuSource;
    /** The playback time (ms) the danmaku show from. */
    public long startTime;

    @Override
    public void initView() {
        player = binding.playerLayout.content;
        binding.recycler.setAdapter(adapter);
        adapter.listener = position -> onEpisodePicked(episodes.get(position));
        super.initView();
    }

    /** The side list of the episodes. */
    public final app.adapter.ItemAdapter adapter = new app.adapter.ItemAdapter();

    @Override
    public void showEpisodes(java.util.List<Episode> list) {
        new app.dispatch.DispatchRunnable(new Video1ListPresenter(this), list, 23).run();
    }

    /** The picked episode plays; the side list shows the episodes again, through the presenter. */
    @Override
    public void onEpisodePicked(Episode episode) {
        super.onEpisodePicked(episode);
        new HomeTaskRunnable(new Video1ListPresenter(this), episodes, 22).run();
    }

    @Override
    public RequestCallback userCallback() {
        return new Video1UserCallback(this);
    }

    @Override
    public void playDanmaku(String source) {
        danmakuSource = source;
        startTime = 0;
        App.post(new Video1DanmakuTask(this, source, 1));
    }

    /** Back on the screen: the danmaku load again from where playback is. */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (danmakuSource != null) App.post(new Video1ResumeTask(this, danmakuSource, (int) player.getCurrentPosition()));
    }

    @Override
    public Runnable rankingTask() {
        return new Video1RankingSubmitTask(this);
    }

    /** Loads the danmaku at url in the background (HomeTaskRunnable 21 shows them), from position on. */
    public void loadDanmaku(String url, int position) {
        startTime = position;
        App.execute(new Video1DanmakuLoadTask(this, url, 1));
    }

    public static final class Binding implements androidx.viewbinding.ViewBinding {
        public final View root;
        public final PlayerBinding playerLayout;
        public final TextView contentText;
        public final TextView remarksText;
        public final DanmakuView danmaku;

        public Binding(View root) {
            this.root = root;
            playerLayout = new PlayerBinding(Views.find(root, R.id.player));
            contentText = Views.find(root, R.id.content);
            remarksText = Views.find(root, R.id.remarks);
            danmaku = Views.find(root, R.id.danmaku);
            frameLayout = Views.find(root, R.id.player);
            recycler = Views.find(root, R.id.recycler);
            recycler.setLayoutManager(new LinearLayoutManager(root.getContext()));
        }

        @Override
        public View getRoot() {
            return root;
        }

        /** The player's frame and the list beside it. */
        public final FrameLayout frameLayout;
        public final RecyclerView recycler;
    }

    public RecyclerView getRecyclerView() {
        return binding.recycler;
    }

    /** Takes the list the presenter gave as the screen's episodes. */
    public static void showList(Video1Activity activity, java.util.List list) {
        activity.takeEpisodes(list);
    }

    public static int REQUEST_CODE;
    /** The config with the VIP price. */
    public final app.config.AppConfigHolder config = app.config.AppConfigHolder.config;

    /** Shows the list in the side list, focus on its selected episode (app.sidesheet.DispatchRunnable 1). */
    public static void bindList(Video1Activity activity, java.util.List<Episode> list) {
        activity.adapter.setItems(list);
        int position = 0;
        while (position < list.size() && !list.get(position).selected) position++;
        activity.binding.recycler.post(new app.sidesheet.DispatchRunnable(activity, position, 1));
    }
}
