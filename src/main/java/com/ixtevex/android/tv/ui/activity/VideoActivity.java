package com.ixtevex.android.tv.ui.activity;

import android.view.View;
import android.widget.TextView;

import app.util.AppUtils;
import app.callback.RequestCallback;
import com.ixtevex.android.tv.App;

import app.danmaku.DanmakuLoader;
import app.player.binding.PlayerBinding;
import app.task.UiTaskRunnable;
import app.ui.event.VideoListPresenter;
import app.ui.event.SettingLongClickListener;
import app.ui.event.VideoDanmakuTask;
import app.ui.event.VideoRankingSubmitTask;
import app.ui.event.VideoUserCallback;
import app.util.ResourceUtils;
import base.Views;
import master.flame.danmaku.ui.widget.DanmakuView;
import vip.qlys.con.R;

/** A video's detail and player. */
public class VideoActivity extends VideoScreen {
    public static int $r8$clinit;
    public Binding binding;

    @Override
    public androidx.viewbinding.ViewBinding getBinding() {
        return binding = new Binding(getLayoutInflater().inflate(R.layout.activity_video, null));
    }

    @Override
    public void initView() {
        player = binding.playerLayout.content;
        binding.control.reset.setText(ResourceUtils.getStringArray(R.array.select_reset)[AppUtils.getReset()]);
        binding.control.reset.setOnLongClickListener(new SettingLongClickListener(this, 5));
        clock.views.add(binding.control.time);
        hideControl = new UiTaskRunnable(binding.control.root, 26);
        showControl();
        binding.playerLayout.root.setOnClickListener(view -> showControl());
        super.initView();
    }

    /** Hides the control panel (UiTaskRunnable 26), CONTROL_DELAY ms after it was last shown. */
    public Runnable hideControl;
    public static final int CONTROL_DELAY = 5000;

    public void showControl() {
        binding.control.root.setVisibility(View.VISIBLE);
        binding.control.root.removeCallbacks(hideControl);
        binding.control.root.postDelayed(hideControl, CONTROL_DELAY);
    }

    @Override
    public void showEpisodes(java.util.List<app.record.Episode> list) {
        new app.dispatch.DispatchRunnable(new VideoListPresenter(this), list, 26).run();
    }

    @Override
    public RequestCallback userCallback() {
        return new VideoUserCallback(this);
    }

    @Override
    public void playDanmaku(String source) {
        App.post(new VideoDanmakuTask(this, source, 1));
    }

    @Override
    public Runnable rankingTask() {
        return new VideoRankingSubmitTask(this);
    }

    /** Loads the danmaku at url in the background, then shows them from position on. */
    public void loadDanmaku(String url, int position) {
        App.execute(() -> {
            DanmakuLoader loader = new DanmakuLoader(url);
            App.post(() -> {
                binding.danmaku.prepare(loader, danmakuContext);
                binding.danmaku.seekTo(position);
            });
        });
    }

    public static final class Binding implements androidx.viewbinding.ViewBinding {
        public final View root;
        public final Control control;
        public final PlayerBinding playerLayout;
        public final TextView contentText;
        public final TextView remarksText;
        public final DanmakuView danmaku;

        public Binding(View root) {
            this.root = root;
            control = new Control(Views.find(root, R.id.control));
            playerLayout = new PlayerBinding(Views.find(root, R.id.player));
            contentText = Views.find(root, R.id.content);
            remarksText = Views.find(root, R.id.remarks);
            danmaku = Views.find(root, R.id.danmaku);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    public static final class Control implements androidx.viewbinding.ViewBinding {
        public final View root;
        public final TextView reset;
        public final TextView time;

        public Control(View root) {
            this.root = root;
            reset = Views.find(root, R.id.reset);
            time = Views.find(root, R.id.time);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /** The screen that shows a video, as the player_ui setting chooses (1: the second style). */
    public static Class<?> screen() {
        return AppUtils.getPlayerUi() == 1 ? Video1Activity.class : VideoActivity.class;
    }

    /** Opens the site's video (key: the site, id: the video). */
    public static void start(android.app.Activity activity, String key, String id, String name, String pic) {
        activity.startActivity(new android.content.Intent(activity, screen()).putExtra("key", key).putExtra("id", id).putExtra("name", name).putExtra("pic", pic));
    }

    /** Opens a video of the home site. */
    public static void open(android.app.Activity activity, String id, String name, String pic) {
        start(activity, java.util.Objects.toString(app.config.VodConfig.Loader.instance.getHome().getKey(), ""), id, name, pic);
    }

    /** Plays a link through the push site (push_agent): the link is the video's id and name. */
    public static void start(android.app.Activity activity, String url, boolean flag) {
        start(activity, "push_agent", url, url, null);
    }

    /** Opens a site's video with the detail options (mark, and the three flags, go along as extras). */
    public static void launch(android.app.Activity activity, String key, String id, String name, String pic, String mark, boolean collect, boolean cast, boolean search) {
        activity.startActivity(new android.content.Intent(activity, screen()).putExtra("key", key).putExtra("id", id).putExtra("name", name).putExtra("pic", pic)
                .putExtra("mark", mark).putExtra("collect", collect).putExtra("cast", cast).putExtra("search", search));
    }

    /** The url of the danmaku being shown, null when there are none. */
    public String danmakuSource;

    /** Takes the list the presenter gave as the screen's episodes. */
    public static void showList(VideoActivity activity, java.util.List list) {
        activity.takeEpisodes(list);
    }
}
