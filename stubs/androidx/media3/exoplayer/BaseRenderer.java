package androidx.media3.exoplayer;

import androidx.appcompat.widget.m_2;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.common.Format;

/**
 * Stand-in for media3's BaseRenderer (not served; the engine is not rebuilt): a renderer of one track
 * type that reads formats and samples from its stream.
 */
public abstract class BaseRenderer {
    public final int trackType;
    public final m_2 formatHolder = new m_2();
    public SampleStream stream;
    public long startPositionUs;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
    }

    public final m_2 readFormatHolder() {
        formatHolder.c = null;
        return formatHolder;
    }

    /** -5: a format was read into the holder, -4: a sample into the buffer, -3: nothing yet. */
    public final int readSource(m_2 formatHolder, DecoderInputBuffer buffer, int flags) {
        return stream == null ? -3 : stream.readData(formatHolder, buffer, flags);
    }

    public abstract void onPositionReset(long positionUs, boolean joining);

    public abstract void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs);

    public abstract void render(long positionUs, long elapsedRealtimeUs);

    public abstract boolean isReady();

    public abstract boolean isEnded();

    public abstract String getName();

    public abstract void onReset();

    public abstract int supportsFormat(Format format);

    /** Stand-in for media3's SampleStream: hands out formats and samples. */
    public interface SampleStream {
        int readData(m_2 formatHolder, DecoderInputBuffer buffer, int flags);
    }
}
