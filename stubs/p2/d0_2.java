package p2;

/** Stand-in for media3's ProgressiveMediaPeriod's forwarding seek map (not served), R8-named p2.d0_2: the period's duration over a seek map. */
public class d0_2 implements y2.d0_2 {
    public final e0_2 period;
    public final y2.d0_2 seekMap;

    public d0_2(e0_2 period, y2.d0_2 seekMap) {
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
