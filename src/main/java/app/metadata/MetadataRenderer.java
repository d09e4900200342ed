/*
 * Renders metadata for media playback. It reads metadata samples from its stream, decodes them,
 * expands entries that wrap metadata in a supported format, and hands each result to a
 * MetadataOutput once playback reaches its timestamp. Only one decoded Metadata waits at a time in
 * pendingOutput, and render reads the next sample only after that one is delivered. Delivery goes
 * through a Handler on the given looper, landing in handleMessage, or straight to the listener
 * when the looper is null. Times are moved into renderer time by subtracting offsetUs, which
 * onStreamChanged sets and onReset clears.
 */
package app.metadata;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.appcompat.widget.m_2;

import app.util.CommonUtils;

import common.KotlinIntrinsics;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.extractor.metadata.MetadataDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.media3.common.Format;
import androidx.media3.common.Metadata;

import androidx.media3.exoplayer.BaseRenderer;

import androidx.media3.exoplayer.metadata.MetadataDecoderFactory;
import androidx.media3.exoplayer.metadata.MetadataOutput;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {

    public final MetadataOutput listener;

    public final Handler handler;

    public final MetadataDecoderFactory decoderFactory;

    public final DecoderInputBuffer buffer;

    public MetadataDecoder decoder;

    public boolean inputEnded;

    public long lastSampleTimeUs;

    public Metadata pendingOutput;

    public boolean outputEnded;

    public long offsetUs;

    public MetadataRenderer(MetadataOutput output, Looper outputLooper) {
        super(5);
        this.listener = output;
        this.handler = outputLooper == null ? null : new Handler(outputLooper, this);
        this.decoderFactory = MetadataDecoderFactory.DEFAULT;
        this.buffer = new DecoderInputBuffer();
        // Long.MIN_VALUE + 1 marks the offset as unset, and toRendererTime rejects it.
        this.offsetUs = -9223372036854775807L;
    }

    @Override
    public final void onPositionReset(long positionUs, boolean resetLastPlaybackPosition) {
        this.pendingOutput = null;
        this.inputEnded = false;
        this.outputEnded = false;
    }

    @Override
    public final void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs) {
        // Only the first format chooses the decoder.
        this.decoder = this.decoderFactory.createDecoder(formats[0]);
        Metadata metadata = this.pendingOutput;
        if (metadata != null) {
            long presentationTimeUs = metadata.presentationTimeUs;
            // This moves a pending item from the old offset to the new one so that it fires at the
            // same stream position. For example, an old offset of 1000, a pts of 500 and a new
            // offset of 3000 give 1000 + 500 - 3000 = -1500.
            long adjustedPresentationTimeUs = this.offsetUs + presentationTimeUs - offsetUs;
            this.pendingOutput = presentationTimeUs != adjustedPresentationTimeUs
                    ? new Metadata(adjustedPresentationTimeUs, metadata.entries)
                    : metadata;
        }

        this.offsetUs = offsetUs;
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        boolean reachedMetadataOutputTime = true;

        // The loop repeats only after a delivery, so several due items can go out in one call. It
        // stops once nothing is pending or the pending item is still ahead of playback.
        while (reachedMetadataOutputTime) {
            if (!this.inputEnded && this.pendingOutput == null) {
                // The buffer is shared with decodeEntries, so it is cleared before each read.
                this.buffer.clear();
                m_2 formatHolder = this.readFormatHolder();
                int bufferRead = this.readSource(formatHolder, this.buffer, 0);
                if (bufferRead == -4) {
                    // A buffer with flag 4 set only ends input and is not decoded.
                    if (this.buffer.isFlagSet(4)) {
                        this.inputEnded = true;
                    } else if (this.buffer.timeUs >= this.startPositionUs) {
                        this.buffer.subsampleOffsetUs = this.lastSampleTimeUs;
                        this.buffer.flip();
                        Metadata decoded = this.decoder.decode(this.buffer);
                        if (decoded != null) {
                            List<Metadata.Entry> entries = new ArrayList<>(decoded.entries.length);
                            this.decodeEntries(decoded, entries);
                            // When expansion leaves no entries, nothing becomes pending and the
                            // loop exits. The next render call reads again.
                            if (!entries.isEmpty()) {
                                long pts = this.toRendererTime(this.buffer.timeUs);
                                this.pendingOutput = new Metadata(pts, entries.toArray(new Metadata.Entry[0]));
                            }
                        }
                    }
                } else if (bufferRead == -5) {
                    // The subsample offset of the most recent format is kept and passed to later
                    // samples.
                    Format format = (Format) formatHolder.c;
                    Objects.requireNonNull(format);
                    this.lastSampleTimeUs = format.subsampleOffsetUs;
                }
            }

            Metadata output = this.pendingOutput;
            if (output != null && output.presentationTimeUs <= this.toRendererTime(positionUs)) {
                Metadata toRaise = this.pendingOutput;
                Handler outputHandler = this.handler;
                if (outputHandler != null) {
                    outputHandler.obtainMessage(0, toRaise).sendToTarget();
                } else {
                    this.listener.onMetadata(toRaise);
                }

                // Clearing pendingOutput lets the next iteration read a new sample.
                this.pendingOutput = null;
                reachedMetadataOutputTime = true;
            } else {
                reachedMetadataOutputTime = false;
            }

            // Output ends only when input has ended and the last item has been delivered.
            if (this.inputEnded && this.pendingOutput == null) {
                this.outputEnded = true;
            }
        }

    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final boolean isEnded() {
        return this.outputEnded;
    }

    @Override
    public final String getName() {
        return "MetadataRenderer";
    }

    @Override
    public final void onReset() {
        this.pendingOutput = null;
        this.decoder = null;
        this.offsetUs = -9223372036854775807L;
    }

    /**
     * The method flattens entries recursively. An entry that wraps bytes in a supported format is
     * decoded again with a new decoder, and its entries are expanded in place. All other entries
     * are copied as they are. It reuses this.buffer, overwriting the sample data read in render.
     */
    public final void decodeEntries(Metadata metadata, List<Metadata.Entry> outputList) {
        for (int i = 0; i < metadata.entries.length; ++i) {
            Format format = metadata.entries[i].getWrappedMetadataFormat();
            if (format != null && this.decoderFactory.supportsFormat(format)) {
                MetadataDecoder wrappedDecoder = this.decoderFactory.createDecoder(format);
                byte[] rawMetadata = metadata.entries[i].getWrappedMetadataBytes();
                Objects.requireNonNull(rawMetadata);
                this.buffer.clear();
                this.buffer.ensureSpaceForWrite(rawMetadata.length);
                this.buffer.data.put(rawMetadata);
                this.buffer.flip();
                Metadata inner = wrappedDecoder.decode(this.buffer);
                if (inner != null) {
                    this.decodeEntries(inner, outputList);
                }
            } else {
                outputList.add(metadata.entries[i]);
            }
        }

    }

    public final long toRendererTime(long timeUs) {
        // Both the time and the offset must be set. For example, 5000000 with an offset of 1000000
        // gives 4000000.
        KotlinIntrinsics.checkArgument(timeUs != -9223372036854775807L);
        KotlinIntrinsics.checkArgument(this.offsetUs != -9223372036854775807L);
        return timeUs - this.offsetUs;
    }

    @Override
    public final int supportsFormat(Format format) {
        if (this.decoderFactory.supportsFormat(format)) {
            // Supported formats report one capability level when cryptoType is 0 and another
            // otherwise. Unsupported formats report 0.
            return CommonUtils.rendererCapabilities(format.cryptoType == 0 ? 4 : 2);
        }
        return CommonUtils.rendererCapabilities(0);
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // render posts only message 0, so any other what value throws.
        if (msg.what != 0) {
            throw new IllegalStateException();
        } else {
            Metadata toRaise = (Metadata) msg.obj;
            this.listener.onMetadata(toRaise);
            return true;
        }
    }

}
