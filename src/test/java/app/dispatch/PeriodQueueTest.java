package app.dispatch;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import player.TimelineSnapshot;
import source.MediaSource;

public class PeriodQueueTest {
    @Test
    public void resolvesAPositionToTheAdGroupAtItOrTheNextOne() {
        TimelineSnapshot.AdGroup midroll = new TimelineSnapshot.AdGroup();
        midroll.timeUs = 10_000_000;
        midroll.count = 2;
        midroll.states = new int[] {3, 0};
        TimelineSnapshot.Period period = new TimelineSnapshot.Period();
        period.uid = "p";
        period.durationUs = 60_000_000;
        period.adPlaybackState = new TimelineSnapshot.AdPlaybackState(midroll);
        TimelineSnapshot.Window window = new TimelineSnapshot.Window();
        TimelineSnapshot timeline = new TimelineSnapshot(new TimelineSnapshot.Window[] {window}, period);
        TimelineSnapshot.Window scratchWindow = new TimelineSnapshot.Window();
        TimelineSnapshot.Period scratchPeriod = new TimelineSnapshot.Period();
        assertEquals(new MediaSource.MediaPeriodId("p", 7, 0),
                PeriodQueue.resolveMediaPeriodId(timeline, "p", 5_000_000, 7, scratchWindow, scratchPeriod));
        assertEquals(new MediaSource.MediaPeriodId("p", 0, 1, 7, -1),
                PeriodQueue.resolveMediaPeriodId(timeline, "p", 15_000_000, 7, scratchWindow, scratchPeriod));
    }
}
