package text;

import java.util.List;

import cue.Cue;

/** Stand-in for media3's Subtitle (not served): cues at a list of event times. */
public interface Subtitle {
    int getNextEventTimeIndex(long timeUs);

    int getEventTimeCount();

    long getEventTime(int index);

    List<Cue> getCues(long timeUs);
}
