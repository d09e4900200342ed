package p2;

/** Stand-in for media3's ProgressiveMediaPeriod's forwarding seek map (not served), in the R8-named package p2: the period's duration over a seek map. */
public class ForwardingSeekMap implements y2.SeekMap {
    public final ProgressiveMediaPeriod period;
    public final y2.SeekMap seekMap;

    public ForwardingSeekMap(ProgressiveMediaPeriod period, y2.SeekMap seekMap) {
        this.period = period;
        this.seekMap = seekMap;
    }

    @Override
    public long j() {
        return period.P;
    }

    @Override
    public boolean f() {
        return seekMap.f();
    }
}
