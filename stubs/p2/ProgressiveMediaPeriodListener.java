package p2;

/** Stand-in for media3's ProgressiveMediaPeriod.Listener (not served), in the R8-named package p2: told the source's duration, seekability and liveness. */
public interface ProgressiveMediaPeriodListener {
    void A(long durationUs, boolean seekable, boolean live);
}
