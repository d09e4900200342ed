package b2;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for media3's ExoPlayerImpl (not served), in the R8-named package b2: the engine is not rebuilt; it keeps
 * the media sources it is given (with start index and position), whether it is prepared, and its metadata (N).
 */
public class ExoPlayerImpl {
    public static int m0;
    public q1.MediaMetadata N = new q1.MediaMetadata("");
    public final List<p2.MediaSource> sources = new ArrayList<>();
    public int startIndex;
    public long startPositionMs;
    public boolean prepared;

    /** The player is used on the thread it was made on (the main one). */
    public void verifyApplicationThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Player is accessed on the wrong thread");
    }

    /** Replaces the sources; a reset drops the old position. */
    public void setMediaSources(List<p2.MediaSource> list, int startIndex, long startPositionMs, boolean resetPosition) {
        sources.clear();
        sources.addAll(list);
        this.startIndex = resetPosition ? 0 : startIndex;
        this.startPositionMs = resetPosition ? 0 : startPositionMs;
        prepared = false;
    }

    /** Prepares the player when it has sources. */
    public void prepare() {
        prepared = !sources.isEmpty();
    }

    /** Its listener bridge, which knows its player. */
    public final class ComponentListener {
        public final ExoPlayerImpl this$0 = ExoPlayerImpl.this;
    }
}
