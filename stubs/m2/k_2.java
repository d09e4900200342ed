package m2;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

/** Stand-in for media3's RtspTrackTiming (not served), R8-named m2.k_2: the RTP-Info header's entries. */
public final class k_2 {
    public static ImmutableList<String> a(String rtpInfo, Uri sessionUri) {
        return ImmutableList.copyOf(rtpInfo.split(","));
    }
}
