package m2;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

/** Stand-in for media3's RtspTrackTiming (not served), in the R8-named package m2: the RTP-Info header's entries. */
public final class RtspTrackTiming {
    public static ImmutableList<String> parseTrackTiming(String rtpInfo, Uri sessionUri) {
        return ImmutableList.copyOf(rtpInfo.split(","));
    }
}
