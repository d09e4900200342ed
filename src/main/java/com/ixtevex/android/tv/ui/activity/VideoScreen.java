package com.ixtevex.android.tv.ui.activity;

import android.net.Uri;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.f_2;
import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import app.config.WallpaperLoader;
import app.danmaku.NetworkUtils;
import app.dialog.AlphaDialog;
import app.dialog.EpisodeDialog;
import app.dialog.LineDialog;
import app.host.DanmuAlphaHost;
import app.host.DanmuLineHost;
import app.model.VideoItem;
import app.model.VodInfo;
import app.prefs2.PrefsHelper;
import app.record.Episode;
import app.secure.ApiClient;
import app.secure.UserStore;
import app.spider.search.DetailLoadTask;
import app.spider.search.SearchSpider;
import app.task.UiTaskRunnable;
import app.webview.ToastUtils;
import app.webview.UrlMatcher;
import base.BaseActivity;
import com.ixtevex.android.tv.lvdou.bean.AdmUser;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import bean.History;
import model.PlayerResult;
import vip.qlys.con.R;

/**
 * What the two video screens do alike: the site's detail of the video (extras key and id) or a link (url), its
 * episodes, playing after the user check, the history, the danmaku and their dialogs, and a tick a second.
 */
public abstract class VideoScreen extends BaseActivity implements DanmuAlphaHost, DanmuLineHost {
    public NetworkUtils player;
    public VodInfo vodInfo;
    public VideoItem videoItem;
    /** The episodes of the video shown. */
    public List<Episode> episodes = new ArrayList<>();
    /** The watch record of the video being played. */
    public History currentHistory;
    public long playStartTime;
    public AdmUser admUser;
    public AdmUser.DataBean.UserinfoBean userInfo;
    public boolean isVip;
    /** The play count goes to the ranking at most once, and never while blocked. */
    public boolean rankingBlocked;
    public boolean rankingSubmitted;
    public final DanmakuContext danmakuContext = DanmakuContext.create();

    public String getVodTitle() {
        return getIntent().getStringExtra("name");
    }

    /** (Re)starts playback and its play-time count. */
    public void updatePlayback() {
        playStartTime = System.currentTimeMillis();
        player.view.start();
    }

    /** The screen's callback of the user check. */
    public abstract f_2 userCallback();

    /** Loads the danmaku at source through the screen's danmaku tasks. */
    public abstract void playDanmaku(String source);

    /** The screen's ranking submit. */
    public abstract Runnable rankingTask();

    /** Takes the views (the screen has set its player), then plays the link or loads the detail. */
    @Override
    public void initView() {
        player.danmakuView = findViewById(R.id.danmaku);
        findViewById(R.id.episodes).setOnClickListener(view -> EpisodeDialog.show(this, episodes));
        findViewById(R.id.danmu).setOnClickListener(view -> new AlphaDialog(this).dialog.show());
        findViewById(R.id.danmu).setOnLongClickListener(view -> {
            new LineDialog(this).dialog.show();
            return true;
        });
        App.post(tick, 1000);
        if (getIntent().hasExtra("url")) {
            play(getIntent().getStringExtra("url"));
            return;
        }
        SearchSpider model = new ViewModelProvider(this).get(SearchSpider.class);
        model.detailResult.observe(this, this::setDetail);
        model.submitTask(model.detailResult, new DetailLoadTask(model, getIntent().getStringExtra("key"), getIntent().getStringExtra("id")));
    }

    /** Shows the detail and plays its first episode. */
    public void setDetail(PlayerResult result) {
        if (result.getList().isEmpty()) return;
        videoItem = result.getList().get(0);
        vodInfo = new VodInfo(getIntent().getStringExtra("key"), videoItem);
        ((TextView) findViewById(R.id.name)).setText(videoItem.getName());
        ((TextView) findViewById(R.id.content)).setText(getString(R.string.detail_content, videoItem.getContent()));
        ((TextView) findViewById(R.id.remarks)).setText(videoItem.getRemarks());
        episodes = Episode.of(videoItem);
        if (!episodes.isEmpty()) onEpisodePicked(episodes.get(0));
    }

    /** Plays the episode picked in the episode list. */
    public void onEpisodePicked(Episode episode) {
        ((TextView) findViewById(R.id.episodes)).setText(episode.name);
        play(episode.url);
    }

    /**
     * Loads the url, which plays once the admin server has told whether the user is VIP; keeps it in the history; loads
     * its danmaku from the admin configuration's danmaku address (danmu_api) asked with the url, none without one.
     */
    public void play(String url) {
        if (UrlMatcher.urlPattern.matcher(url).find() || UrlMatcher.matchesWebUrl(url)) {
            // A magnet, thunder, ed2k or torrent link whose download task gave no playable file.
            ToastUtils.show(R.string.link_unplayable);
            return;
        }
        player.view.setVideoURI(Uri.parse(url));
        if (vodInfo != null) saveHistory(url);
        new ApiClient().post("api/users/info", UserStore.getToken(), null, userCallback());
        String api = PrefsHelper.getStringOr("danmu_api", "");
        playDanmaku(api.isEmpty() ? "" : api + Uri.encode(url));
    }

    /** Keeps the played episode in the one history store. */
    public void saveHistory(String url) {
        currentHistory = new History();
        currentHistory.key = vodInfo.getSiteKey() + "@@@" + vodInfo.getVodId();
        currentHistory.cid = WallpaperLoader.currentSiteId();
        currentHistory.vodId = vodInfo.getVodId();
        currentHistory.vodName = vodInfo.getVodName();
        currentHistory.vodPic = vodInfo.getVodPic();
        currentHistory.vodRemarks = videoItem.getRemarks();
        currentHistory.episodeUrl = url;
        AppDatabase.getInstance().history().insertOrUpdate(currentHistory);
    }

    /** Once a second while the screen lives: the danmaku kept in step with playback (UiTaskRunnable 19), and the play counted. */
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (isDestroyed()) return;
            new UiTaskRunnable(player, 19).run();
            rankingTask().run();
            App.post(this, 1000);
        }
    };

    @Override
    public void setDanmuAlpha(int alpha) {
        findViewById(R.id.danmaku).setAlpha(alpha / 100f);
    }
}
