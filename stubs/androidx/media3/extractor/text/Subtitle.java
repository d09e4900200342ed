package androidx.media3.extractor.text;

import java.util.List;

import androidx.media3.common.text.Cue;

/** Stand-in for media3's Subtitle (not served): cues at a list of event times. */
public interface Subtitle {
    int getNextEventTimeIndex(long timeUs);

    int getEventTimeCount();

    long getEventTime(int index);

    List<Cue> getCues(long timeUs);
}
