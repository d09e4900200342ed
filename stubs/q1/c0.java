package q1;

/** Stand-in for media3's PlaybackParameters (not served), R8-named q1.c0: speed and pitch. */
public final class c0 implements h_2 {
    public static final String e = "0", f = "1";
    public final float speed, pitch;

    public c0(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
