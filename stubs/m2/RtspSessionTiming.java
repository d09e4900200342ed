package m2;

/** Stand-in for media3's RtspSessionTiming (not served), in the R8-named package m2: the Range header (DEFAULT when there is none). */
public class RtspSessionTiming {
    public static final RtspSessionTiming DEFAULT = new RtspSessionTiming("npt=0-");
    public final String range;

    public RtspSessionTiming(String range) {
        this.range = range;
    }

    public static RtspSessionTiming parseTiming(String range) {
        return new RtspSessionTiming(range);
    }
}
