package q1;

/** Stand-in for media3's MediaMetadata (not served), in the R8-named package q1: its title. */
public final class MediaMetadata {
    public final CharSequence a;

    public MediaMetadata(CharSequence title) {
        a = title;
    }
}
