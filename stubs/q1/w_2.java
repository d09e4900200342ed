package q1;

/** Stand-in for media3's MediaMetadata (not served), R8-named q1.w_2: its title. */
public final class w_2 {
    public final CharSequence a;

    public w_2(CharSequence title) {
        a = title;
    }
}
