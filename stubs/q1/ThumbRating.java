package q1;

/** Stand-in for media3's ThumbRating (not served), in the R8-named package q1: unrated, or thumbs up or down. */
public final class ThumbRating extends Rating {
    public static final String e = "1", f = "2";
    public final boolean rated, isThumbsUp;

    public ThumbRating() {
        rated = false;
        isThumbsUp = false;
    }

    public ThumbRating(boolean isThumbsUp) {
        rated = true;
        this.isThumbsUp = isThumbsUp;
    }
}
