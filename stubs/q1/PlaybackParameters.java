package q1;

/** Stand-in for media3's PlaybackParameters (not served), in the R8-named package q1: speed and pitch. */
public final class PlaybackParameters implements Bundleable {
    public static final String e = "0", f = "1";
    public final float speed, pitch;

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
