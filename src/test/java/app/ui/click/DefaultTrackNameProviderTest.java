/*
 * Checks the labels DefaultTrackNameProvider builds from a Format, using the app resources. Video
 * is labelled with its size and bitrate, audio with language, channel layout and bitrate, and text
 * with language and a caption kind. A format with no MIME type gets a fixed unknown label, and
 * parts are joined by a full-width comma.
 */
package app.ui.click;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import q1.Format;

@RunWith(RobolectricTestRunner.class)
public class DefaultTrackNameProviderTest {
    @Test
    public void namesVideoAudioAndTextTracks() {
        DefaultTrackNameProvider names = new DefaultTrackNameProvider(RuntimeEnvironment.getApplication().getResources());
        Format video = new Format("video/avc");
        video.l = "video/avc";
        video.q = 1920;
        video.r = 1080;
        video.h = 2_500_000;
        // The bitrate is shown in Mbps with two decimals, so 2500000 becomes 2.50.
        assertEquals("1920 × 1080，2.50 Mbps", names.getLabel(video));
        Format audio = new Format("audio/mp4a-latm");
        audio.i = "mp4a.40.2";
        audio.c = "en";
        audio.N = 2;
        audio.h = 128_000;
        // With the same two decimals, 128000 becomes 0.13.
        assertEquals("English，立体声，0.13 Mbps", names.getLabel(audio));
        Format text = new Format("text/vtt");
        text.l = "text/vtt";
        text.c = "fr";
        text.e = 0x40;
        assertEquals("French，隐藏式字幕", names.getLabel(text));
        // With no MIME type to go by, the label falls back to the unknown text.
        assertEquals("未知", names.getLabel(new Format(null)));
    }
}
