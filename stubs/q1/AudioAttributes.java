package q1;

/** Stand-in for media3's AudioAttributes (not served), in the R8-named package q1: its bundle keys and values. */
public final class AudioAttributes implements Bundleable {
    public static final String h = "0", i = "1", j = "2", k = "3", l = "4";
    public final int contentType, flags, usage, allowedCapturePolicy, spatializationBehavior;

    public AudioAttributes(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
    }
}
