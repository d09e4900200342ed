/*
 * Checks MetadataRenderer end to end. A decoder registered for a test MIME type turns each sample
 * into Metadata, and the renderer hands it to its output only once the playback position reaches
 * the sample time. The delivered time is shifted by the stream offset. The sample stream is a
 * lambda that yields one sample and then sets flags on the following read, after which the
 * renderer reports ended.
 */
package app.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import androidx.media3.common.Format;
import androidx.media3.common.Metadata;

import androidx.media3.exoplayer.metadata.MetadataDecoderFactory;

public class MetadataRendererTest {
    @Test
    public void deliversASampleOnceItsTimeIsReached() {
        Metadata.Entry entry = new Metadata.Entry() {};
        // Registers on the shared static DEFAULT factory, so the entry remains after this test.
        MetadataDecoderFactory.DEFAULT.decoders.put("application/x-test-meta", buffer -> new Metadata(0, entry));
        List<Metadata> delivered = new ArrayList<>();
        MetadataRenderer renderer = new MetadataRenderer(delivered::add, null);
        int[] reads = {0};
        renderer.stream = (holder, buffer, flags) -> {
            // reads counts the calls: the first writes one byte at 5000 µs, and every later call
            // only sets flags to 4.
            if (reads[0]++ > 0) {
                buffer.flags = 4;
                return -4;
            }
            buffer.ensureSpaceForWrite(1);
            buffer.data.put((byte) 1);
            buffer.timeUs = 5000;
            return -4;
        };
        Format format = new Format();
        format.sampleMimeType = "application/x-test-meta";
        // With 2000 passed here, the delivered time is 5000 − 2000 = 3000.
        renderer.onStreamChanged(new Format[] {format}, 0, 2000);
        // 4999 is one microsecond short of the sample time, so nothing is delivered yet.
        renderer.render(4999, 0);
        assertTrue(delivered.isEmpty());
        renderer.render(5000, 0);
        assertEquals(1, delivered.size());
        assertEquals(3000, delivered.get(0).presentationTimeUs);
        assertEquals(entry, delivered.get(0).entries[0]);
        assertTrue(renderer.isEnded());
    }
}
