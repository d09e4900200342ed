package app.subtitle;

import java.util.Collections;
import java.util.List;

import androidx.media3.common.text.Cue;

import common.KotlinIntrinsics;

import androidx.media3.extractor.text.Subtitle;

/**
 * Holds a single event at time zero. Negative times show no cues, and every time from zero on
 * shows the whole list.
 */
public final class CueListSubtitle implements Subtitle {
  public final List<Cue> cues;

  /**
   * Creates an instance with a single event time at zero.
   *
   * @param cues The cues for this subtitle.
   */
  public CueListSubtitle(List<Cue> cues) {
    this.cues = cues;
  }

  @Override
  public long getEventTime(int index) {
    KotlinIntrinsics.checkArgument(index == 0);
    return 0;
  }

  @Override
  public int getEventTimeCount() {
    return 1;
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    // Before zero the next event is index 0. From zero on there is none, so the result is -1.
    return timeUs < 0 ? 0 : -1;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    return timeUs >= 0 ? cues : Collections.<Cue>emptyList();
  }
}
