package m2;

/** Stand-in for media3's RtspSessionTiming (not served), R8-named m2.j_2: the Range header (c when there is none). */
public class j_2 {
    public static final j_2 c = new j_2("npt=0-");
    public final String range;

    public j_2(String range) {
        this.range = range;
    }

    public static j_2 a(String range) {
        return new j_2(range);
    }
}
