package app.player;

import android.media.MediaPlayer;
import android.widget.VideoView;

import java.io.Closeable;

import master.flame.danmaku.ui.widget.DanmakuView;

/** The player of a screen: plays in a VideoView and keeps the playback speed. */
public final class VideoPlayer implements Closeable, MediaPlayer.OnPreparedListener {
    public final VideoView view;
    public MediaPlayer media;
    public float speed = 1;
    /** The danmaku shown over the video, if any. */
    public DanmakuView danmakuView;

    public VideoPlayer(VideoView view) {
        this.view = view;
        view.setOnPreparedListener(this);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        media = mp;
        setSpeed(speed);
        new app.task.UiTaskRunnable(this, 19).run();
    }

    /** Raises the speed by step (at most 5x) and returns its label. */
    public String addSpeed(float step) {
        return setSpeed(Math.min(speed + step, 5));
    }

    public String resetSpeed() {
        return setSpeed(1);
    }

    public String setSpeed(float value) {
        speed = value;
        if (media != null && view.isPlaying()) {
            media.setPlaybackParams(media.getPlaybackParams().setSpeed(value));
        }
        return value + "x";
    }

    public long getDuration() {
        return view.getDuration();
    }

    public boolean isPlaying() {
        return view.isPlaying();
    }

    public long getCurrentPosition() {
        return view.getCurrentPosition();
    }

    @Override
    public void close() {
        view.stopPlayback();
    }

    /** Which engine plays: 0 the system player, 1 IJK, 2 Exo. */
    public int playerType;
    public tv.danmaku.ijk.media.player.ui.IjkVideoView ijkView;
    public b2.ExoPlayerImpl exo;

    public boolean isIjk() {
        return playerType == 1;
    }

    public boolean isExo() {
        return playerType == 2;
    }

    /** Whether the url is on the config's block list. */
    public boolean isBlocked(String url) {
        return app.secure.SecureStrings.isInBlocklist(url);
    }

    /** Plays a parsed result's first url. */
    public void playResult(model.PlayerResult result, boolean useParse) {
        startLoad(null, result.getUrl(), 0);
    }

    /** Loads and plays the url with the headers; playback stops if it is not ready within timeout ms (0: no limit). */
    public void startLoad(java.util.Map<String, String> headers, String url, int timeout) {
        media = null;
        view.setVideoURI(android.net.Uri.parse(url), headers);
        view.start();
        if (timeout > 0) view.postDelayed(() -> {
            if (media == null) view.stopPlayback();
        }, timeout);
    }

    /** The subtitles taken, and the one shown. */
    public final java.util.List<bean.Entry> subtitles = new java.util.ArrayList<>();
    public bean.Entry subtitle;

    public void setSubtitle(bean.Entry entry) {
        if (!subtitles.contains(entry)) subtitles.add(entry);
        subtitle = entry;
    }

    public boolean isDanmakuReady() {
        return danmakuView != null && danmakuView.isPrepared();
    }
}
