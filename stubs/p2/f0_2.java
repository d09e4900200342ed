package p2;

/** Stand-in for media3's ProgressiveMediaPeriod.Listener (not served), R8-named p2.f0_2: told the source's duration, seekability and liveness. */
public interface f0_2 {
    void A(long durationUs, boolean seekable, boolean live);
}
