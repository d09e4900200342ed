package q1;

/** Stand-in for media3's HeartRating (not served), in the R8-named package q1: unrated, or rated heart or not. */
public final class HeartRating extends Rating {
    public static final String e = "1", f = "2";
    public final boolean rated, isHeart;

    public HeartRating() {
        rated = false;
        isHeart = false;
    }

    public HeartRating(boolean isHeart) {
        rated = true;
        this.isHeart = isHeart;
    }
}
