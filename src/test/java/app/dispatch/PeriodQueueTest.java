/*
 * Checks that PeriodQueue.resolveMediaPeriodId maps a period uid and a position in a one-period
 * timeline to a MediaSource.MediaPeriodId. The id names either the content before an ad group or
 * the ad group itself. The timeline holds one window and a 60 s period with a single two-ad group
 * at 10 s, and the two scratch objects are passed in for the method to use.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

public class PeriodQueueTest {
    @Test
    public void resolvesAPositionToTheAdGroupAtItOrTheNextOne() {
        // The group sits at 10 s, so 5 s lies before it and 15 s lies after it.
        Timeline.AdGroup midroll = new Timeline.AdGroup();
        midroll.timeUs = 10_000_000;
        midroll.count = 2;
        midroll.states = new int[] {3, 0};
        Timeline.Period period = new Timeline.Period();
        period.uid = "p";
        period.durationUs = 60_000_000;
        period.adPlaybackState = new Timeline.AdPlaybackState(midroll);
        Timeline.Window window = new Timeline.Window();
        Timeline timeline = new Timeline(new Timeline.Window[] {window}, period);
        Timeline.Window scratchWindow = new Timeline.Window();
        Timeline.Period scratchPeriod = new Timeline.Period();
        // At 5 s the id names the content period with window sequence 7 and ad group 0 as the next
        // one to come.
        assertEquals(new MediaSource.MediaPeriodId("p", 7, 0),
                PeriodQueue.resolveMediaPeriodId(timeline, "p", 5_000_000, 7, scratchWindow, scratchPeriod));
        // At 15 s the group at 10 s has been reached, so the id points into ad group 0 at ad index
        // 1, with sequence 7 and no next group (-1). Index 1 follows from the states given to the
        // group.
        assertEquals(new MediaSource.MediaPeriodId("p", 0, 1, 7, -1),
                PeriodQueue.resolveMediaPeriodId(timeline, "p", 15_000_000, 7, scratchWindow, scratchPeriod));
    }
}
