/*
 * Base for subtitle decoders that hold timed input until the playback position reaches it. A
 * caller takes a pooled input buffer from dequeueInputBuffer, fills it and returns it through
 * queueInputBuffer, which stamps it with an arrival sequence and adds it to a priority queue.
 * dequeueOutputBuffer drains queued inputs whose time is at or before positionUs, passes each to
 * the subclass decode and returns an output buffer once isSubtitleReady holds. flush sends every
 * held input back to the pool and resets position and sequence.
 */
package app.subtitle;

import androidx.media3.decoder.DecoderOutputBuffer;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

import app.dispatch.TaggedListener;

import common.KotlinIntrinsics;

import androidx.media3.extractor.text.SubtitleInputBuffer;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleDecoder;
import androidx.media3.extractor.text.SubtitleOutputBuffer;

public abstract class QueuedSubtitleDecoder implements SubtitleDecoder {

  /**
   * Caps how many samples can be queued ahead of the position; dequeueInputBuffer returns null
   * once all ten are out.
   */
  private static final int NUM_INPUT_BUFFERS = 10;
  /**
   * With two output buffers, dequeueOutputBuffer returns null while both are held by the caller.
   */
  private static final int NUM_OUTPUT_BUFFERS = 2;

  public final ArrayDeque<TimedInputBuffer> availableInputBuffers;
  public final ArrayDeque<SubtitleOutputBuffer> availableOutputBuffers;
  public final PriorityQueue<TimedInputBuffer> queuedInputBuffers;

  /**
   * The single buffer handed out and not yet queued; checkState in dequeueInputBuffer stops a
   * second one from being handed out.
   */
  public TimedInputBuffer currentInput;
  /**
   * Stamped on each queued buffer so that buffers with equal timeUs leave the queue in arrival
   * order.
   */
  public long nextSequence;
  public long positionUs;

  public QueuedSubtitleDecoder() {
    availableInputBuffers = new ArrayDeque<>();
    for (int i = 0; i < NUM_INPUT_BUFFERS; i++) {
      availableInputBuffers.add(new TimedInputBuffer());
    }
    availableOutputBuffers = new ArrayDeque<>();
    for (int i = 0; i < NUM_OUTPUT_BUFFERS; i++) {
      availableOutputBuffers.add(new PooledOutputBuffer(
          new TaggedListener(this, 4)
      ));
    }
    queuedInputBuffers = new PriorityQueue<>();
  }

  @Override
  public void release() {

  }

  @Override
  public final Object dequeueInputBuffer() {
    KotlinIntrinsics.checkState(currentInput == null);
    if (availableInputBuffers.isEmpty()) {
      return null;
    }
    currentInput = availableInputBuffers.pollFirst();
    return currentInput;
  }

  @Override
  public final void queueInputBuffer(Object inputBuffer) {
    KotlinIntrinsics.checkArgument(inputBuffer == currentInput);
    TimedInputBuffer localInputBuffer = (TimedInputBuffer) inputBuffer;
    // A decode-only buffer goes straight back to the pool without a sequence number and is never
    // decoded.
    if (localInputBuffer.isDecodeOnly()) {
      recycleInputBuffer(localInputBuffer);
    } else {
      localInputBuffer.sequence = nextSequence++;
      queuedInputBuffers.add(localInputBuffer);
    }
    currentInput = null;
  }

  @Override
  public void flush() {
    // Sequence numbers only order buffers sharing the queue, and the queue is emptied below, so
    // they can restart at zero.
    nextSequence = 0;
    positionUs = 0;
    // Discard queued input buffers.
    while (!queuedInputBuffers.isEmpty()) {
      TimedInputBuffer inputBuffer = queuedInputBuffers.poll();
      recycleInputBuffer(inputBuffer);
    }
    // Recycle the input buffer that was handed out but not yet queued.
    if (currentInput != null) {
      recycleInputBuffer(currentInput);
      currentInput = null;
    }
  }

  @Override
  public final void setPositionUs(long positionUs) {
    // Only stored here; queued inputs are compared with it on the next dequeueOutputBuffer call.
    this.positionUs = positionUs;
  }

  @Override
  public SubtitleOutputBuffer dequeueOutputBuffer() {
    // Checked before any input is taken, so no input is consumed when there is no buffer to hold
    // the result.
    if (availableOutputBuffers.isEmpty()) {
      return null;
    }
    // Process queued input buffers up to the current position.
    while (!queuedInputBuffers.isEmpty()) {
      TimedInputBuffer nextInput = queuedInputBuffers.peek();
      // The head has the smallest time among buffers without flag 4, so once it lies after
      // positionUs, the later ones do too.
      if (nextInput.timeUs > positionUs) {
        break;
      }
      TimedInputBuffer inputBuffer = queuedInputBuffers.poll();
      // An input with flag 4 is not decoded; an output buffer carrying the same flag is returned
      // in its place.
      if (inputBuffer.hasFlag(4)) {
        SubtitleOutputBuffer outputBuffer = availableOutputBuffers.pollFirst();
        outputBuffer.addFlag(4);
        recycleInputBuffer(inputBuffer);
        return outputBuffer;
      }

      decode(inputBuffer);
      // When no subtitle is complete yet, the input is recycled and the loop moves to the next due
      // input. Once one is ready, the method returns at once, and further due inputs wait for the
      // next call.
      if (isSubtitleReady()) {
        Subtitle subtitle = createSubtitle();
        SubtitleOutputBuffer outputBuffer = availableOutputBuffers.pollFirst();
        outputBuffer.setContent(inputBuffer.timeUs, subtitle,
            Long.MAX_VALUE);
        recycleInputBuffer(inputBuffer);
        return outputBuffer;
      }

      recycleInputBuffer(inputBuffer);
    }

    // Null here means nothing is due yet or every due input was used without completing a
    // subtitle.
    return null;
  }

  public abstract void decode(SubtitleInputBuffer inputBuffer);

  public abstract Subtitle createSubtitle();

  public abstract boolean isSubtitleReady();

  /**
   * Clearing before pooling drops the data and flags, so a reused buffer does not keep a previous
   * flag 4 or decode-only mark.
   */
  public final void recycleInputBuffer(TimedInputBuffer inputBuffer) {
    inputBuffer.clear();
    availableInputBuffers.add(inputBuffer);
  }

  public static final class TimedInputBuffer extends SubtitleInputBuffer implements Comparable<TimedInputBuffer> {

    public long sequence;

    /**
     * Buffers with flag 4 sort after all others, and the rest order by timeUs, then by sequence.
     * Two buffers at 1000 us with sequences 3 and 5 compare as -1, so the earlier-queued one is
     * polled first.
     */
    @Override
    public int compareTo(TimedInputBuffer other) {
      if (hasFlag(4) != other.hasFlag(4)) {
        return hasFlag(4) ? 1 : -1;
      }
      long delta = this.timeUs - other.timeUs;
      if (delta == 0) {
        delta = sequence - other.sequence;
        if (delta == 0) {
          return 0;
        }
      }
      return delta > 0 ? 1 : -1;
    }
  }

  /**
   * Its release passes the buffer to the owner supplied at construction instead of doing any
   * cleanup of its own.
   */
  public static final class PooledOutputBuffer extends SubtitleOutputBuffer {

    public DecoderOutputBuffer.Owner<PooledOutputBuffer> owner;

    public PooledOutputBuffer(DecoderOutputBuffer.Owner<PooledOutputBuffer> owner) {
      this.owner = owner;
    }

    @Override
    public void release() {
      owner.g(this);
    }
  }

}
