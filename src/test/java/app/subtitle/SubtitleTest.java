/*
 * Checks two subtitle pieces. CueListSubtitle shows one list of cues from time 0 on, with a single
 * event at 0. QueuedSubtitleDecoder decodes queued input in time order, with ties kept in queue
 * order and only up to the position set, and reuses output buffers once they are released. The
 * anonymous decoder records each decoded input's sequence number.
 */
package app.subtitle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.SubtitleInputBuffer;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleOutputBuffer;

public class SubtitleTest {
    @Test
    public void cueListShowsItsCuesFromTimeZero() {
        List<Cue> cues = Collections.singletonList(new Cue());
        CueListSubtitle subtitle = new CueListSubtitle(cues);
        // Before 0 no cue shows.
        assertTrue(subtitle.getCues(-1).isEmpty());
        assertSame(cues, subtitle.getCues(0));
        // From −1 the next event is index 0, the one at 0; from 0 there is none, so the result is
        // −1.
        assertEquals(0, subtitle.getNextEventTimeIndex(-1));
        assertEquals(-1, subtitle.getNextEventTimeIndex(0));
    }

    @Test
    public void decodesQueuedInputByTimeThenQueueOrderAndTakesOutputBack() {
        List<Long> decoded = new ArrayList<>();
        QueuedSubtitleDecoder decoder = new QueuedSubtitleDecoder() {
            @Override
            public void decode(SubtitleInputBuffer inputBuffer) {
                decoded.add(((TimedInputBuffer) inputBuffer).sequence);
            }

            @Override
            public Subtitle createSubtitle() {
                return new CueListSubtitle(Collections.emptyList());
            }

            @Override
            public boolean isSubtitleReady() {
                return true;
            }
        };
        // Times 300, 100 and 100 are queued in that order, taking sequence numbers 0, 1 and 2 as
        // recorded below.
        for (long timeUs : new long[] {300, 100, 100}) {
            SubtitleInputBuffer input = (SubtitleInputBuffer) decoder.dequeueInputBuffer();
            input.timeUs = timeUs;
            decoder.queueInputBuffer(input);
        }
        // At 200 only the two inputs at 100 are due; they come out as sequence 1 then 2, and the
        // input at 300 waits.
        decoder.setPositionUs(200);
        SubtitleOutputBuffer first = decoder.dequeueOutputBuffer();
        assertEquals(100, first.b);
        assertEquals(100, decoder.dequeueOutputBuffer().b);
        // Nothing else is due at 200.
        assertNull(decoder.dequeueOutputBuffer());
        assertEquals(List.of(1L, 2L), decoded);
        // Releasing the output gives the buffer back to the decoder, which hands out the same
        // object again for the input at 300.
        first.release();
        decoder.setPositionUs(300);
        assertSame(first, decoder.dequeueOutputBuffer());
        assertEquals(300, first.b);
    }
}
