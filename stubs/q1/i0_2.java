package q1;

/** Stand-in for media3's ThumbRating (not served), R8-named q1.i0_2: unrated, or thumbs up or down. */
public final class i0_2 extends f0_2 {
    public static final String e = "1", f = "2";
    public final boolean rated, isThumbsUp;

    public i0_2() {
        rated = false;
        isThumbsUp = false;
    }

    public i0_2(boolean isThumbsUp) {
        rated = true;
        this.isThumbsUp = isThumbsUp;
    }
}
