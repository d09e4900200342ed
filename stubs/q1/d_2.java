package q1;

/** Stand-in for media3's AudioAttributes (not served), R8-named q1.d_2: its bundle keys and values. */
public final class d_2 implements h_2 {
    public static final String h = "0", i = "1", j = "2", k = "3", l = "4";
    public final int contentType, flags, usage, allowedCapturePolicy, spatializationBehavior;

    public d_2(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
    }
}
