/*
 * Tests DanmakuOrders.StartTimeOrder sorting and its overlap mode, and the time gaps TimeTracker
 * reports.
 */
package app.danmaku;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DanmakuOrderTest {
    /**
     * Builds a TextDanmaku with the given text, start time and index, the three fields the
     * comparator reads.
     */
    static TextDanmaku track(String text, long startTime, int index) {
        TextDanmaku track = new TextDanmaku(text);
        track.startTime = startTime;
        track.index = index;
        return track;
    }

    @Test
    public void startTimeOrderSortsByTimeThenIndexWithNullFirst() {
        TextDanmaku late = track("a", 200, 0), early = track("b", 100, 5), earlyFirst = track("c", 100, 1);
        List<TextDanmaku> tracks = Arrays.asList(late, early, null, earlyFirst);
        tracks.sort(new DanmakuOrders.StartTimeOrder(false));
        // Null sorts first. Then start time 100 comes before 200, and the tie at 100 is settled by
        // index: 1 before 5.
        assertEquals(Arrays.asList(null, earlyFirst, early, late), tracks);
    }

    @Test
    public void textDanmakusOfOneTextOverlapWhenSkippingOverlap() {
        TextDanmaku first = track("same", 100, 0), second = track("same", 200, 1);
        // With true, two danmakus of the same text compare equal despite times of 100 and 200.
        // Different text falls back to time order, 100 before 200.
        assertEquals(0, new DanmakuOrders.StartTimeOrder(true).compare(first, second));
        assertEquals(-1, new DanmakuOrders.StartTimeOrder(true).compare(first, track("other", 200, 1)));
    }

    @Test
    public void timeTrackerGivesTheGapSinceTheLastTime() {
        TimeTracker tracker = new TimeTracker();
        // The first update reports 1000, the whole gap from the start. The next reports 1500 minus
        // 1000, which is 500. advance(250) returns 250 and moves the timestamp to 1750.
        assertEquals(1000, tracker.updateTime(1000));
        assertEquals(500, tracker.updateTime(1500));
        assertEquals(250, tracker.advance(250));
        assertEquals(1750, tracker.timestamp);
    }
}
