package q2;

/** Stand-in for media3's ads media source (not served), in the R8-named package q2: its placeholder media period id k. */
public final class AdsMediaSource {
    public static final p2.MediaSource.MediaPeriodId k = new p2.MediaSource.MediaPeriodId(new Object());
}
