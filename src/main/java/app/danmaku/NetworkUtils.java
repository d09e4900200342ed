package app.danmaku;

import android.media.MediaPlayer;
import android.widget.VideoView;

import java.io.Closeable;

import master.flame.danmaku.ui.widget.DanmakuView;

/** The player of a screen: plays in a VideoView and keeps the playback speed. */
public final class NetworkUtils implements Closeable, MediaPlayer.OnPreparedListener {
    public final VideoView view;
    public MediaPlayer media;
    public float speed = 1;
    /** The danmaku shown over the video, if any. */
    public DanmakuView danmakuView;

    public NetworkUtils(VideoView view) {
        this.view = view;
        view.setOnPreparedListener(this);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        media = mp;
        setSpeed(speed);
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

    public boolean isDanmakuReady() {
        return danmakuView != null && danmakuView.d();
    }
}
