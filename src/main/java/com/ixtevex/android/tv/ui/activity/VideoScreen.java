package com.ixtevex.android.tv.ui.activity;

import android.net.Uri;
import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.callback.RequestCallback;
import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import app.api.HistoryApi;
import app.config.VodConfig;
import app.player.VideoPlayer;
import app.dialog.AlphaDialog;
import app.dialog.EpisodeDialog;
import app.dialog.LineDialog;
import app.host.DanmuAlphaHost;
import app.host.DanmuLineHost;
import app.model.VideoItem;
import app.model.VodInfo;
import app.prefs.PrefsHelper;
import app.record.Episode;
import app.secure.ApiClient;
import app.secure.UserStore;
import app.spider.search.DetailLoadTask;
import app.spider.search.SiteViewModel;
import app.ui.event.HistoryPresenter;
import app.dialog.SubtitleDialog;
import app.dialog.SubtitleOptionDialog;
import app.dispatch.DispatchRunnable;
import app.util.ToastUtils;
import bean.Entry;
import com.ixtevex.android.tv.ui.custom.ProgressLayout;
import home.HomeTaskRunnable;
import model.UrlList;
import report.ErrorReporter;
import app.util.UrlMatcher;
import app.util.ClockWidget;
import app.task.TaskRunnable;
import base.BaseActivity;
import com.ixtevex.android.tv.lvdou.bean.AdmUser;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import bean.History;
import bean.Keep;
import model.PlayerResult;
import vip.qlys.con.R;

/**
 * What the two video screens do alike: the site's detail of the video (extras key and id) or a link (url), its
 * episodes, playing after the user check, the history, the danmaku and their dialogs, and a tick a second.
 */
public abstract class VideoScreen extends BaseActivity implements DanmuAlphaHost, DanmuLineHost, ErrorReporter, SubtitleDialog.Host, SubtitleOptionDialog.Listener {
    public VideoPlayer player;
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
    public abstract RequestCallback userCallback();

    /** Loads the danmaku at source through the screen's danmaku tasks. */
    public abstract void playDanmaku(String source);

    /** The screen's ranking submit. */
    public abstract Runnable rankingTask();

    /** Takes the views (the screen has set its player), then loads the detail. */
    @Override
    public void initView() {
        player.danmakuView = findViewById(R.id.danmaku);
        findViewById(R.id.episodes).setOnClickListener(view -> EpisodeDialog.show(this, episodes));
        findViewById(R.id.subtitle).setOnClickListener(view -> SubtitleDialog.show(this, player.subtitles));
        player.view.setOnErrorListener((media, what, extra) -> {
            playError = what;
            new DispatchRunnable(this, playing, 18).run();
            return true;
        });
        findViewById(R.id.danmu).setOnClickListener(view -> new AlphaDialog(this).dialog.show());
        findViewById(R.id.danmu).setOnLongClickListener(view -> {
            new LineDialog(this).dialog.show();
            return true;
        });
        findViewById(R.id.keep).setOnClickListener(view -> toggleKeep());
        App.post(tick, 1000);
        SiteViewModel model = new ViewModelProvider(this).get(SiteViewModel.class);
        model.detailResult.observe(this, this::setDetail);
        model.submitTask(model.detailResult, new DetailLoadTask(model, getIntent().getStringExtra("key"), getIntent().getStringExtra("id")));
    }

    /** Shows the detail and whether it is kept, and plays the episode of its record (else the first). */
    public void setDetail(PlayerResult result) {
        if (result.getList().isEmpty()) {
            ((ProgressLayout) findViewById(R.id.progressLayout)).setState(3);
            return;
        }
        videoItem = result.getList().get(0);
        vodInfo = new VodInfo(getIntent().getStringExtra("key"), videoItem);
        ((TextView) findViewById(R.id.name)).setText(videoItem.getName());
        ((TextView) findViewById(R.id.content)).setText(getString(R.string.detail_content, videoItem.getContent()));
        ((TextView) findViewById(R.id.remarks)).setText(videoItem.getRemarks());
        showKeep();
        currentHistory = AppDatabase.getInstance().history().findByCidAndKey(VodConfig.currentSiteId(), vodKey());
        showEpisodes(Episode.of(videoItem));
    }

    /** Hands the episodes to the screen's list through its presenter. */
    public abstract void showEpisodes(List<Episode> list);

    /** The presenter's list becomes the screen's episodes; the record's episode plays (else the first). */
    public void takeEpisodes(List<Episode> list) {
        episodes = list;
        if (UserStore.isLoggedIn()) HistoryApi.find(vodKey(), new HistoryPresenter(this), this::resume);
        else resume();
    }

    /** Plays the episode picked in the episode list; it becomes the selected one. */
    public void onEpisodePicked(Episode episode) {
        if (!play(episode.url)) return;
        for (Episode item : episodes) item.selected = item == episode;
        ((TextView) findViewById(R.id.episodes)).setText(episode.name);
    }

    /**
     * Loads the url, which plays once the admin server has told whether the user is VIP; keeps it in the history; loads
     * its danmaku from the admin configuration's danmaku address (danmu_api) asked with the url, none without one.
     * A link it cannot play is refused (false).
     */
    public boolean play(String url) {
        if (UrlMatcher.urlPattern.matcher(url).find() || UrlMatcher.isTorrentUrl(url)) {
            // A magnet, thunder, ed2k or torrent link whose download task gave no playable file.
            ToastUtils.show(R.string.link_unplayable);
            return false;
        }
        player.view.setVideoURI(Uri.parse(url));
        playing = new PlayerResult();
        playing.setTitle(getVodTitle());
        UrlList urls = new UrlList();
        urls.add(url);
        playing.setSource(urls);
        playing.setSite(VodConfig.Loader.instance.getSite(getIntent().getStringExtra("key")));
        if (vodInfo != null) saveHistory(url);
        new ApiClient().post("api/users/info", UserStore.getToken(), null, userCallback());
        String api = PrefsHelper.getStringOr("danmu_api", "");
        playDanmaku(api.isEmpty() ? "" : api + Uri.encode(url));
        return true;
    }

    /** Keeps the played episode in the one history store. */
    public void saveHistory(String url) {
        currentHistory = new History();
        currentHistory.key = vodKey();
        currentHistory.cid = VodConfig.currentSiteId();
        currentHistory.vodId = vodInfo.getVodId();
        currentHistory.vodName = vodInfo.getVodName();
        currentHistory.vodPic = vodInfo.getVodPic();
        currentHistory.vodRemarks = videoItem.getRemarks();
        currentHistory.episodeUrl = url;
        AppDatabase.getInstance().history().insertOrUpdate(currentHistory);
    }

    /** The clock of the screen's views (the control panel's time). */
    public final ClockWidget clock = new ClockWidget();

    /** Once a second while the screen lives: the clock (TaskRunnable 27), the danmaku's timer kept to playback (HomeTaskRunnable 17), and the play counted. */
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (isDestroyed()) return;
            new TaskRunnable(new ClockWidget.Ticker(clock), 27).run();
            new HomeTaskRunnable(player, player.danmakuView.timer, 17).run();
            rankingTask().run();
            App.post(this, 1000);
        }
    };

    @Override
    public void setDanmuAlpha(int alpha) {
        findViewById(R.id.danmaku).setAlpha(alpha / 100f);
    }

    /** The key of the video shown in the history and keep stores: "site@@@id". */
    public String vodKey() {
        return vodInfo.getSiteKey() + "@@@" + vodInfo.getVodId();
    }

    /** Plays the episode of the video's record from where it was left (HomeTaskRunnable 24 may have advanced it), else the first. */
    public void resume() {
        History record = currentHistory;
        for (Episode episode : episodes) {
            if (record != null && episode.url.equals(record.getEpisodeUrl())) {
                onEpisodePicked(episode);
                currentHistory.position = record.getPosition();
                player.view.seekTo((int) record.getPosition());
                return;
            }
        }
        if (!episodes.isEmpty()) onEpisodePicked(episodes.get(0));
    }

    /** Leaving the screen: the record keeps where playback is, and goes to a signed-in user's cloud history. */
    @Override
    protected void onPause() {
        super.onPause();
        if (currentHistory == null || vodInfo == null) return;
        currentHistory.position = player.getCurrentPosition();
        currentHistory.duration = player.getDuration();
        AppDatabase.getInstance().history().insertOrUpdate(currentHistory);
        if (UserStore.isLoggedIn()) HistoryApi.save(currentHistory);
    }

    /** Keeps the video shown, or lets it go when kept. */
    public void toggleKeep() {
        if (vodInfo == null) return;
        AppDatabase.KeepDao dao = AppDatabase.getInstance().getKeepDao();
        if (dao.find(vodKey()) == null) dao.insert(new Keep(vodKey(), vodInfo.getVodName(), vodInfo.getVodPic()));
        else dao.delete(vodKey());
        showKeep();
    }

    /** The keep control tells whether the video is kept. */
    public void showKeep() {
        ((TextView) findViewById(R.id.keep)).setText(AppDatabase.getInstance().getKeepDao().find(vodKey()) == null ? R.string.video_keep : R.string.keep);
    }

    /** What plays, as a failed play is reported (DispatchRunnable 18), and the player's error code. */
    public PlayerResult playing;
    public int playError;

    /** A failed play: logged with its video, site and url, and the code's message shown. */
    @Override
    public void report(String name, String siteKey, String url) {
        Log.w("VideoScreen", "play failed: " + name + " " + siteKey + " " + url);
        ToastUtils.showCode(playError);
    }

    /** A failed play that could not be named: the message all the same. */
    @Override
    public void onError() {
        ToastUtils.showCode(playError);
    }

    /** Playback waits while a subtitle file is picked. */
    @Override
    public void afterPick() {
        player.view.pause();
    }

    /** The subtitle picked goes to the player, which plays on. */
    @Override
    public void onSubtitle(Entry subtitle) {
        player.setSubtitle(subtitle);
        player.view.start();
    }

    /** The subtitle option: 1 follows the system caption style, 0 the app's. */
    @Override
    public void onOption(int option) {
        PrefsHelper.put("caption", option == 1);
    }
}
